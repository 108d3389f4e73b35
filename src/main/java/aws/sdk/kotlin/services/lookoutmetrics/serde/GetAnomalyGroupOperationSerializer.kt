/*
 * Builds the HTTP request for GetAnomalyGroup as a POST to a fixed path. Its JSON body comes from
 * serializeGetAnomalyGroupOperationBody.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.GetAnomalyGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serialize operation parameters marshalling using REST protocol
 */
class GetAnomalyGroupOperationSerializer : HttpSerializer.NonStreaming<GetAnomalyGroupRequest> {
    override fun serialize(context: ExecutionContext, input: GetAnomalyGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/GetAnomalyGroup"
        
        val payload = serializeGetAnomalyGroupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body. setMissing keeps any value already set
        // on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
