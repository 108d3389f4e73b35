/*
 * Turns a BackTestAnomalyDetectorRequest into an HTTP POST request whose JSON body carries the
 * detector ARN. serialize sets the method and the fixed path, then hands body encoding to the
 * private helper and wraps the bytes it returns as the body. The Content-Type header is added only
 * when that body is not empty. Each call builds a fresh request builder and JsonSerializer, so no
 * state is shared between calls.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.BackTestAnomalyDetectorRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class BackTestAnomalyDetectorOperationSerializer : HttpSerializer.NonStreaming<BackTestAnomalyDetectorRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: BackTestAnomalyDetectorRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Assigning the encoded form means this fixed path is used exactly as written.
            path.encoded = "/BackTestAnomalyDetector"
        }
        builder.body = HttpBody.fromBytes(serializeBackTestAnomalyDetectorOperationBody(context, input))
        // setMissing keeps any Content-Type a caller already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * The descriptors are rebuilt on every call; only the ARN field is declared, so no other request
 * member reaches the body.
 */
private fun serializeBackTestAnomalyDetectorOperationBody(context: ExecutionContext, input: BackTestAnomalyDetectorRequest): ByteArray {
    val serializer = JsonSerializer()
    val ANOMALYDETECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnomalyDetectorArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANOMALYDETECTORARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null ARN is left out, which still yields an empty JSON object rather than an empty
        // body.
        input.anomalyDetectorArn?.let { field(ANOMALYDETECTORARN_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
