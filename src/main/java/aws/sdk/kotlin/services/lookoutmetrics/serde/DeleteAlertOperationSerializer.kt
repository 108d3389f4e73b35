/*
 * Builds the DeleteAlert HTTP request: a POST to a fixed path, with the JSON body from
 * serializeDeleteAlertOperationBody and a default JSON content type.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.DeleteAlertRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAlertOperationSerializer : HttpSerializer.NonStreaming<DeleteAlertRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAlertRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // path.encoded treats the string as already encoded, so it goes into the URL
            // unchanged.
            path.encoded = "/DeleteAlert"
        }
        val payload = serializeDeleteAlertOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The content type is added only for a non-empty body, and setMissing keeps any value
        // already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
