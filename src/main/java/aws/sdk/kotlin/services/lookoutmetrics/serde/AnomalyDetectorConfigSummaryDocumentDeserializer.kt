/*
 * Reads an AnomalyDetectorConfigSummary object whose only recognized member is the detector
 * frequency and skips every other member. The builder is then corrected and built once the object
 * closes.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.AnomalyDetectorConfigSummary
import aws.sdk.kotlin.services.lookoutmetrics.model.Frequency
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one AnomalyDetectorConfigSummary object; unknown members and null list elements are skipped.
 */
internal fun deserializeAnomalyDetectorConfigSummaryDocument(deserializer: Deserializer): AnomalyDetectorConfigSummary {
    val builder = AnomalyDetectorConfigSummary.Builder()
    val ANOMALYDETECTORFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AnomalyDetectorFrequency"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANOMALYDETECTORFREQUENCY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The frequency arrives as a string and Frequency.fromValue converts it. If the
                // member is absent, the builder's frequency is still null when correctErrors runs.
                ANOMALYDETECTORFREQUENCY_DESCRIPTOR.index -> builder.anomalyDetectorFrequency = Frequency.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Correction runs after the loop, so it sees the frequency whenever the payload supplied one.
    builder.correctErrors()
    return builder.build()
}
