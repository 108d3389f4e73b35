/*
 * Reads a MetricSetDimensionFilter from JSON. Name is a string, and FilterList is an array of
 * Filter objects, each decoded by deserializeFilterDocument on the same deserializer. Elements are
 * appended in array order, so the built list keeps the order of the JSON.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.Filter
import aws.sdk.kotlin.services.lookoutmetrics.model.MetricSetDimensionFilter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one MetricSetDimensionFilter object; unknown members and null list elements are skipped.
 */
internal fun deserializeMetricSetDimensionFilterDocument(deserializer: Deserializer): MetricSetDimensionFilter {
    val builder = MetricSetDimensionFilter.Builder()
    val FILTERLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FilterList"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERLIST_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each occurrence of FilterList builds a new list, so if the key repeats, only the
                // last array survives.
                FILTERLIST_DESCRIPTOR.index -> builder.filterList = deserializer.deserializeList(FILTERLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<Filter>()
                    while (hasNextElement()) {
                        // Null elements are read past and dropped: for [F1, null, F2] the list
                        // holds F1 and F2 at indices 0 and 1.
                        val el0 = if (nextHasValue()) { deserializeFilterDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
