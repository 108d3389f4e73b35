/*
 * Builds the HTTP request for GetSampleData as a POST to the fixed path /GetSampleData, with the
 * JSON from serializeGetSampleDataOperationBody as its body.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.GetSampleDataRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetSampleDataOperationSerializer : HttpSerializer.NonStreaming<GetSampleDataRequest> {
    override fun serialize(context: ExecutionContext, input: GetSampleDataRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path.encoded = "/GetSampleData" }
        
        val serializedPayload = serializeGetSampleDataOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedPayload)
        // Content-Type is set only for a non-empty body, and only when that header is not already
        // present, so a value set earlier is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        
        return builder
    }
}
