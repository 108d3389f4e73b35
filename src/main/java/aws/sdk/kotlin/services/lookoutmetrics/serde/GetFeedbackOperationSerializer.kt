/*
 * Builds the HTTP request for GetFeedback. It is a POST to the fixed path /GetFeedback, and its
 * body is the JSON produced by serializeGetFeedbackOperationBody.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.GetFeedbackRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetFeedbackOperationSerializer: HttpSerializer.NonStreaming<GetFeedbackRequest> {
    override fun serialize(context: ExecutionContext, input: GetFeedbackRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/GetFeedback"
        }
        val payload = serializeGetFeedbackOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        
        // setMissing leaves any Content-Type that is already present untouched, and an empty body
        // gets no Content-Type at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        
        return builder
    }

}
