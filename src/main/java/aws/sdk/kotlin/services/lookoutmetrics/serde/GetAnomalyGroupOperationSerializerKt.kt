/*
 * Writes a GetAnomalyGroupRequest as a JSON object with up to two string members,
 * AnomalyDetectorArn and AnomalyGroupId, and returns the encoded bytes.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.GetAnomalyGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeGetAnomalyGroupOperationBody(context: ExecutionContext, input: GetAnomalyGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    val ANOMALYDETECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnomalyDetectorArn"))
    val ANOMALYGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnomalyGroupId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANOMALYDETECTORARN_DESCRIPTOR)
        field(ANOMALYGROUPID_DESCRIPTOR)
    }
    // Null request fields are left out instead of being written as JSON null. For example, an ARN
    // set with anomalyGroupId null produces an object holding only the AnomalyDetectorArn key, and
    // if both are null the result is an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.anomalyDetectorArn?.let { 
            field(ANOMALYDETECTORARN_DESCRIPTOR, it)
        }
        input.anomalyGroupId?.let { 
            field(ANOMALYGROUPID_DESCRIPTOR, it)
        }
    }
    return serializer.toByteArray()
}
