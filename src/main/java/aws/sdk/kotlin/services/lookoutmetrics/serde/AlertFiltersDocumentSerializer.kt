/*
 * Writes AlertFilters as a JSON object that holds up to two arrays. Each non-null list becomes a
 * listField. Dimension filters are wrapped by asSdkSerializable around
 * serializeDimensionFilterDocument so the list writer can emit nested objects. Metric names are
 * written as plain strings.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.AlertFilters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes an AlertFilters as a JSON object; null members are left out.
 */
internal fun serializeAlertFiltersDocument(serializer: Serializer, input: AlertFilters) {
    val DIMENSIONFILTERLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DimensionFilterList"))
    val METRICLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MetricList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONFILTERLIST_DESCRIPTOR)
        field(METRICLIST_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The check skips only null, so an empty list still produces an empty array, which reads
        // back as an empty list.
        if (input.dimensionFilterList != null) {
            listField(DIMENSIONFILTERLIST_DESCRIPTOR) {
                for (el0 in input.dimensionFilterList) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeDimensionFilterDocument))
                }
            }
        }
        if (input.metricList != null) {
            listField(METRICLIST_DESCRIPTOR) {
                for (el0 in input.metricList) {
                    // Elements are written in list order.
                    serializeString(el0)
                }
            }
        }
    }
}
