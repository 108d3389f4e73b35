/*
 * Writes a Filter as a JSON object with up to two string members, emitting the operation by its
 * wire value.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.Filter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a Filter as a JSON object; null members are left out.
 */
internal fun serializeFilterDocument(serializer: Serializer, input: Filter) {
    val DIMENSIONVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DimensionValue"))
    val FILTEROPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("FilterOperation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONVALUE_DESCRIPTOR)
        field(FILTEROPERATION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null dimension value leaves the key out entirely rather than writing JSON null.
        input.dimensionValue?.let { field(DIMENSIONVALUE_DESCRIPTOR, it) }
        // Enums go out as their value string, the same form FilterOperation.fromValue reads back
        // in the deserializer.
        input.filterOperation?.let { field(FILTEROPERATION_DESCRIPTOR, it.value) }
    }
}
