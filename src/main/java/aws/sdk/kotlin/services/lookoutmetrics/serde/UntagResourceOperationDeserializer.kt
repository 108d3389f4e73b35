/*
 * Turns an UntagResource HTTP response into a response object. A non-success status is handed to
 * throwLookoutMetricsError, which always throws. On success nothing is read from the body.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.UntagResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UntagResourceOperationDeserializer : HttpDeserializer.NonStreaming<UntagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UntagResourceResponse {
        // throwLookoutMetricsError returns Nothing, so the code after this line runs only for a
        // successful status.
        if (!call.response.status.isSuccess()) throwLookoutMetricsError(context, call, payload)

        // The response has no members read from the payload, so it is built straight from an empty
        // builder.
        val builder = UntagResourceResponse.Builder()
        return builder.correctErrors().build()
    }
}
