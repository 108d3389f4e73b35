/*
 * Encodes a DeactivateAnomalyDetectorRequest as a JSON object with one AnomalyDetectorArn member
 * and returns the bytes for the request body.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.DeactivateAnomalyDetectorRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeactivateAnomalyDetectorOperationBody(context: ExecutionContext, input: DeactivateAnomalyDetectorRequest): ByteArray {
    val serializer = JsonSerializer()
    // JsonSerialName sets the exact key written to the JSON, whatever the Kotlin property is
    // called.
    val ANOMALYDETECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnomalyDetectorArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANOMALYDETECTORARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null ARN writes no field, so the body is {}; a value "arn-1" yields
        // {"AnomalyDetectorArn":"arn-1"}.
        input.anomalyDetectorArn?.let { field(ANOMALYDETECTORARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
