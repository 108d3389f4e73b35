/*
 * Turns an HTTP reply to a GetFeedback call into a GetFeedbackResponse: a non-success status goes
 * to throwGetFeedbackError, and otherwise the body bytes fill a builder through
 * deserializeGetFeedbackOperationBody before it is built.
 */
package aws.sdk.kotlin.services.lookoutmetrics.transform

import aws.sdk.kotlin.services.lookoutmetrics.model.GetFeedbackResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetFeedbackOperationDeserializer : HttpDeserialize<GetFeedbackResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetFeedbackResponse {
        val response = call.response
        // throwGetFeedbackError returns Nothing, so a failed status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwGetFeedbackError(context, call)

        val builder = GetFeedbackResponse.Builder()
        
        response.body.readAll()?.let { deserializeGetFeedbackOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
