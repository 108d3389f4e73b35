/*
 * Writes a MetricSetDimensionFilter as a JSON object. FilterList is emitted as an array in which
 * each Filter is wrapped with serializeFilterDocument and written as a nested object.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.MetricSetDimensionFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a MetricSetDimensionFilter as a JSON object; null members are left out.
 */
internal fun serializeMetricSetDimensionFilterDocument(serializer: Serializer, input: MetricSetDimensionFilter) {
    val FILTERLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FilterList"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERLIST_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only a null list omits the key; an empty list still produces "FilterList": [] in the
        // output.
        if (input.filterList != null) {
            listField(FILTERLIST_DESCRIPTOR) {
                for (el0 in input.filterList) {
                    // asSdkSerializable pairs the element with its writer, so the list serializer
                    // can emit it as an object inside the array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeFilterDocument))
                }
            }
        }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
}
