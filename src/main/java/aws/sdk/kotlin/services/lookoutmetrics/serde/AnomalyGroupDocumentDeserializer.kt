/*
 * Builds an AnomalyGroup from a JSON object by looping over its members until the struct reader
 * reports the end, storing each known one in a builder and skipping the rest. The impact list is
 * read element by element through deserializeMetricLevelImpactDocument, which consumes each nested
 * object from the same deserializer.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.AnomalyGroup
import aws.sdk.kotlin.services.lookoutmetrics.model.MetricLevelImpact
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one AnomalyGroup object; unknown members and null list elements are skipped.
 */
internal fun deserializeAnomalyGroupDocument(deserializer: Deserializer): AnomalyGroup {
    val builder = AnomalyGroup.Builder()
    val ANOMALYGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnomalyGroupId"))
    val ANOMALYGROUPSCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("AnomalyGroupScore"))
    // EndTime and StartTime are declared as strings and read with deserializeString, so their text
    // reaches the model unparsed, unlike the epoch-seconds timestamp in the data quality metric
    // reader.
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndTime"))
    val METRICLEVELIMPACTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MetricLevelImpactList"))
    val PRIMARYMETRICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PrimaryMetricName"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StartTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANOMALYGROUPID_DESCRIPTOR)
        field(ANOMALYGROUPSCORE_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(METRICLEVELIMPACTLIST_DESCRIPTOR)
        field(PRIMARYMETRICNAME_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns the index of the next recognised member, null when the
            // object closes, or some other value for a name not registered above, which the else
            // branch skips without storing.
            when (findNextFieldIndex()) {
                ANOMALYGROUPID_DESCRIPTOR.index -> builder.anomalyGroupId = deserializeString()
                ANOMALYGROUPSCORE_DESCRIPTOR.index -> builder.anomalyGroupScore = deserializeDouble()
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeString()
                METRICLEVELIMPACTLIST_DESCRIPTOR.index -> builder.metricLevelImpactList = deserializer.deserializeList(METRICLEVELIMPACTLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<MetricLevelImpact>()
                    while (hasNextElement()) {
                        // The nested reader is given the outer deserializer, so it continues from
                        // the current position. A null element is consumed and left out, so an
                        // all-null list ends up empty rather than null.
                        val el0 = if (nextHasValue()) { deserializeMetricLevelImpactDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                PRIMARYMETRICNAME_DESCRIPTOR.index -> builder.primaryMetricName = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
