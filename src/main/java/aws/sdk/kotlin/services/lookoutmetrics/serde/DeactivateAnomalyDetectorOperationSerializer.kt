/*
 * Builds the DeactivateAnomalyDetector HTTP request: a POST to a fixed path, with a JSON body from
 * serializeDeactivateAnomalyDetectorOperationBody.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.DeactivateAnomalyDetectorRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeactivateAnomalyDetectorOperationSerializer : HttpSerializer.NonStreaming<DeactivateAnomalyDetectorRequest> {
    override fun serialize(context: ExecutionContext, input: DeactivateAnomalyDetectorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/DeactivateAnomalyDetector"
        }
        // The request data goes only in the body; nothing from the input is placed in the path,
        // query or headers.
        val payload = serializeDeactivateAnomalyDetectorOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing keeps any Content-Type already on the builder and adds application/json only
        // when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
