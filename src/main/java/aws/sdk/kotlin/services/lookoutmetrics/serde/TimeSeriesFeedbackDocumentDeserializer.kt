/*
 * Reads a TimeSeriesFeedback from one JSON object. Two descriptors, one boolean and one string,
 * are registered in an object descriptor. A loop then matches each key's index to a builder member
 * until the object ends, and the builder is corrected and built. Keys may come in either order,
 * and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.TimeSeriesFeedback
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one TimeSeriesFeedback object; unknown members and null list elements are skipped.
 */
internal fun deserializeTimeSeriesFeedbackDocument(deserializer: Deserializer): TimeSeriesFeedback {
    val builder = TimeSeriesFeedback.Builder()
    // IsAnomaly is declared Boolean, so its value is read with deserializeBoolean, not as text.
    val ISANOMALY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsAnomaly"))
    val TIMESERIESID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TimeSeriesId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISANOMALY_DESCRIPTOR)
        field(TIMESERIESID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has ended and breaks the loop. Any other unmatched
            // index is consumed by skipValue so reading can go on.
            when (findNextFieldIndex()) {
                ISANOMALY_DESCRIPTOR.index -> builder.isAnomaly = deserializeBoolean()
                TIMESERIESID_DESCRIPTOR.index -> builder.timeSeriesId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called only after the loop, so it sees every member that was read.
    builder.correctErrors()
    return builder.build()
}
