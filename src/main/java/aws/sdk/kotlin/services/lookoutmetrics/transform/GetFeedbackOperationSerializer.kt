package aws.sdk.kotlin.services.lookoutmetrics.transform

import aws.sdk.kotlin.services.lookoutmetrics.model.GetFeedbackRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializes [GetFeedbackRequest] to an HTTP Request Builder.
 */
internal class GetFeedbackOperationSerializer : HttpSerialize<GetFeedbackRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetFeedbackRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The operation always sends a POST to a fixed path.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/GetFeedback"
        }
        
        val payload = serializeGetFeedbackOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        
        // Content-Type is only set when a body exists; setMissing leaves a header already set by
        // the caller or an interceptor untouched.
        if (builder.body !is HttpBody.Empty) {
            val ct = "application/json"
            builder.headers.setMissing("Content-Type", ct)
        }
        return builder
    }
}
