/*
 * Encodes a DetectMetricSetConfigRequest as a JSON POST to /DetectMetricSetConfig. The body writer
 * emits the detector ARN as a string. When AutoDetectionMetricSource is present, it is written as
 * a nested object produced by serializeAutoDetectionMetricSourceDocument.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.DetectMetricSetConfigRequest
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DetectMetricSetConfigOperationSerializer : HttpSerializer.NonStreaming<DetectMetricSetConfigRequest> {
    override fun serialize(context: ExecutionContext, input: DetectMetricSetConfigRequest): HttpRequestBuilder =
        jsonPostRequest("/DetectMetricSetConfig", serializeDetectMetricSetConfigOperationBody(context, input))
}

private fun serializeDetectMetricSetConfigOperationBody(context: ExecutionContext, input: DetectMetricSetConfigRequest): ByteArray {
    val serializer = JsonSerializer()
    val ANOMALYDETECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnomalyDetectorArn"))
    // The Struct kind marks this member as a nested JSON object rather than a scalar.
    val AUTODETECTIONMETRICSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AutoDetectionMetricSource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANOMALYDETECTORARN_DESCRIPTOR)
        field(AUTODETECTIONMETRICSOURCE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.anomalyDetectorArn?.let { field(ANOMALYDETECTORARN_DESCRIPTOR, it) }
        // This field overload takes a function reference, so
        // serializeAutoDetectionMetricSourceDocument writes the nested members inside this object.
        // A null source leaves the key out entirely.
        input.autoDetectionMetricSource?.let { field(AUTODETECTIONMETRICSOURCE_DESCRIPTOR, it, ::serializeAutoDetectionMetricSourceDocument) }
    }
    // By this point both optional members have been considered, so the bytes hold the complete
    // object.
    return serializer.toByteArray()
}
