/*
 * Builds the UpdateAnomalyDetector HTTP request. The serializer class hands the JSON body produced
 * by serializeUpdateAnomalyDetectorOperationBody to jsonPostRequest. That makes a POST to
 * /UpdateAnomalyDetector and sets Content-Type to application/json when none is set and the body
 * is not empty. The body writer registers four member descriptors, writes the set ones into one
 * object, and returns the bytes.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.UpdateAnomalyDetectorRequest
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

internal class UpdateAnomalyDetectorOperationSerializer : HttpSerializer.NonStreaming<UpdateAnomalyDetectorRequest> {
    /**
     * The body is fully serialized to bytes before the request builder is created, so the request
     * carries a finished payload.
     */
    override fun serialize(context: ExecutionContext, input: UpdateAnomalyDetectorRequest): HttpRequestBuilder =
        jsonPostRequest("/UpdateAnomalyDetector", serializeUpdateAnomalyDetectorOperationBody(context, input))
}

/**
 * Returns the finished JSON bytes instead of writing into the request, which is the form
 * jsonPostRequest takes.
 */
private fun serializeUpdateAnomalyDetectorOperationBody(context: ExecutionContext, input: UpdateAnomalyDetectorRequest): ByteArray {
    // A new serializer for each request, so no state from an earlier request can leak into this
    // body.
    val serializer = JsonSerializer()
    val ANOMALYDETECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnomalyDetectorArn"))
    val ANOMALYDETECTORCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AnomalyDetectorConfig"))
    val ANOMALYDETECTORDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnomalyDetectorDescription"))
    val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KmsKeyArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANOMALYDETECTORARN_DESCRIPTOR)
        field(ANOMALYDETECTORCONFIG_DESCRIPTOR)
        field(ANOMALYDETECTORDESCRIPTION_DESCRIPTOR)
        field(KMSKEYARN_DESCRIPTOR)
    }

    // Each member is written only when non-null. For example, anomalyDetectorArn = "a" and
    // kmsKeyArn = "k" give {"AnomalyDetectorArn":"a","KmsKeyArn":"k"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.anomalyDetectorArn?.let { field(ANOMALYDETECTORARN_DESCRIPTOR, it) }
        // The nested config is written in place by serializeAnomalyDetectorConfigDocument on the
        // same serializer, as the value of "AnomalyDetectorConfig".
        input.anomalyDetectorConfig?.let { field(ANOMALYDETECTORCONFIG_DESCRIPTOR, it, ::serializeAnomalyDetectorConfigDocument) }
        input.anomalyDetectorDescription?.let { field(ANOMALYDETECTORDESCRIPTION_DESCRIPTOR, it) }
        input.kmsKeyArn?.let { field(KMSKEYARN_DESCRIPTOR, it) }
    }
    // Read only after serializeStruct returns, once the outer object is closed.
    return serializer.toByteArray()
}
