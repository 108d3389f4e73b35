/*
 * Checks a PutFeedback HTTP response and, on success, returns an empty PutFeedbackResponse without
 * reading the payload.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.PutFeedbackResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutFeedbackOperationDeserializer : HttpDeserializer.NonStreaming<PutFeedbackResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutFeedbackResponse {
        // Non-success statuses go to the service-wide error function, which receives the payload
        // for its own parsing.
        if (!call.response.status.isSuccess()) throwLookoutMetricsError(context, call, payload)

        val builder = PutFeedbackResponse.Builder()
        return builder.correctErrors().build()
    }
}
