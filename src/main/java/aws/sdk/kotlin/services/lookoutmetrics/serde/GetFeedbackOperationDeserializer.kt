/*
 * Turns a GetFeedback HTTP response into a GetFeedbackResponse. A non-success status goes to
 * throwGetFeedbackError, which always throws; otherwise the JSON body, if present, fills a builder
 * that is corrected and then built.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.GetFeedbackResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetFeedbackOperationDeserializer: HttpDeserializer.NonStreaming<GetFeedbackResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetFeedbackResponse {
        if (!call.response.status.isSuccess()) throwGetFeedbackError(context, call, payload)
        val builder = GetFeedbackResponse.Builder()
        // A null payload leaves every response field unset.
        if (payload != null) deserializeGetFeedbackOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }

}
