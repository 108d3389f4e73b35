/*
 * Encodes a DescribeAnomalyDetectorRequest as a JSON POST to /DescribeAnomalyDetector. The body
 * holds at most one member, AnomalyDetectorArn. The serializer class pairs the path with the bytes
 * from the private body writer.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.DescribeAnomalyDetectorRequest
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DescribeAnomalyDetectorOperationSerializer : HttpSerializer.NonStreaming<DescribeAnomalyDetectorRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeAnomalyDetectorRequest): HttpRequestBuilder =
        jsonPostRequest("/DescribeAnomalyDetector", serializeDescribeAnomalyDetectorOperationBody(context, input))
}

private fun serializeDescribeAnomalyDetectorOperationBody(context: ExecutionContext, input: DescribeAnomalyDetectorRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call. They only tell serializeStruct the JSON key and
    // kind, so changing the name here changes the key sent on the wire.
    val ANOMALYDETECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnomalyDetectorArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANOMALYDETECTORARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null ARN is left out, so the body becomes an object with no members.
        input.anomalyDetectorArn?.let { field(ANOMALYDETECTORARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
