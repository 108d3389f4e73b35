/*
 * Reads an ItemizedMetricStats JSON object, a metric name with an occurrence count, from a
 * caller-supplied Deserializer and returns the built model. The descriptors declared first give
 * each field the index that the dispatch loop inside deserializeStruct matches on.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.ItemizedMetricStats
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeItemizedMetricStatsDocument(deserializer: Deserializer): ItemizedMetricStats {
    val builder = ItemizedMetricStats.Builder()
    val METRICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricName"))
    val OCCURRENCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("OccurrenceCount"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METRICNAME_DESCRIPTOR)
        field(OCCURRENCECOUNT_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                METRICNAME_DESCRIPTOR.index -> builder.metricName = deserializeString()
                // OccurrenceCount is read with deserializeInt, which matches the Integer kind
                // given in its descriptor.
                OCCURRENCECOUNT_DESCRIPTOR.index -> builder.occurrenceCount = deserializeInt()
                // The loop stops once no field remains, and unrecognized keys are skipped, so a
                // partial object still builds.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
