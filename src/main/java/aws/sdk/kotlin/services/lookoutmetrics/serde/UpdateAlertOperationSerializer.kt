/*
 * Builds the update-alert HTTP request: a POST to the fixed path /UpdateAlert whose JSON body
 * comes from serializeUpdateAlertOperationBody.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.UpdateAlertRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateAlertOperationSerializer : HttpSerializer.NonStreaming<UpdateAlertRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAlertRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // No path or query parameters are used; every input field travels in the body.
        builder.url.path.encoded = "/UpdateAlert"
        builder.body = HttpBody.fromBytes(serializeUpdateAlertOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder, and the header is added
            // only when the body is not empty.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
