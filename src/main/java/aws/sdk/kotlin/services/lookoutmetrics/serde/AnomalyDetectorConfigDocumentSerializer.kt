/*
 * Writes an AnomalyDetectorConfig as a JSON object with one optional enum member.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.AnomalyDetectorConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes an AnomalyDetectorConfig as a JSON object; null members are left out.
 */
internal fun serializeAnomalyDetectorConfigDocument(serializer: Serializer, input: AnomalyDetectorConfig) {
    val ANOMALYDETECTORFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AnomalyDetectorFrequency"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANOMALYDETECTORFREQUENCY_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum's value string is written rather than its toString name, and an unset frequency
        // leaves an empty object.
        input.anomalyDetectorFrequency?.let { field(ANOMALYDETECTORFREQUENCY_DESCRIPTOR, it.value) }
    }
}
