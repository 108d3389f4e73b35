/*
 * Writes a DimensionFilter into the caller's serializer as a JSON object with a dimension name and
 * a list of string values. It returns nothing because the caller owns the serializer and decides
 * where the object goes.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.DimensionFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a DimensionFilter as a JSON object; null members are left out.
 */
internal fun serializeDimensionFilterDocument(serializer: Serializer, input: DimensionFilter) {
    val DIMENSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DimensionName"))
    val DIMENSIONVALUELIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DimensionValueList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONNAME_DESCRIPTOR)
        field(DIMENSIONVALUELIST_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.dimensionName?.let { field(DIMENSIONNAME_DESCRIPTOR, it) }
        // A null list leaves the key out, while an empty list is still written as []. For example,
        // ["a", "b"] is written element by element as two strings.
        if (input.dimensionValueList != null) {
            listField(DIMENSIONVALUELIST_DESCRIPTOR) {
                for (el0 in input.dimensionValueList) {
                    serializeString(el0)
                }
            }
        }
    }
}
