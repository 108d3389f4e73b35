/*
 * Reads an AlertFilters object whose two members are arrays: one of nested dimension filters and
 * one of metric name strings. Each array is collected by a deserializeList block that walks its
 * elements. Filter objects go to deserializeDimensionFilterDocument with the shared reader, and
 * the resulting mutable list is stored on the builder.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.AlertFilters
import aws.sdk.kotlin.services.lookoutmetrics.model.DimensionFilter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one AlertFilters object; unknown members and null list elements are skipped.
 */
internal fun deserializeAlertFiltersDocument(deserializer: Deserializer): AlertFilters {
    val builder = AlertFilters.Builder()
    val DIMENSIONFILTERLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DimensionFilterList"))
    val METRICLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MetricList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONFILTERLIST_DESCRIPTOR)
        field(METRICLIST_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DIMENSIONFILTERLIST_DESCRIPTOR.index -> builder.dimensionFilterList = deserializer.deserializeList(DIMENSIONFILTERLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<DimensionFilter>()
                    while (hasNextElement()) {
                        // nextHasValue is false for a JSON null, and deserializeNull consumes that
                        // token before continue. The element is therefore dropped, not added: [a,
                        // null, b] yields two filters.
                        val el0 = if (nextHasValue()) { deserializeDimensionFilterDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                METRICLIST_DESCRIPTOR.index -> builder.metricList = deserializer.deserializeList(METRICLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Strings get the same null handling: ["m1", null, "m2"] yields ["m1",
                        // "m2"]. An empty array yields an empty list, not null.
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after both lists are read, so the correction sees whichever arrays were present.
    builder.correctErrors()
    return builder.build()
}
