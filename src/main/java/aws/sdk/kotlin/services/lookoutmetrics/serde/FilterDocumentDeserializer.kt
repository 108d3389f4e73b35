/*
 * Reads a Filter from JSON. The dimension value is taken as a string, and the operation, though
 * described as an enum, is read as a string and mapped through FilterOperation.fromValue. The
 * member loop stops when the reader reports no further field.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.Filter
import aws.sdk.kotlin.services.lookoutmetrics.model.FilterOperation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one Filter object; unknown members and null list elements are skipped.
 */
internal fun deserializeFilterDocument(deserializer: Deserializer): Filter {
    val builder = Filter.Builder()
    val DIMENSIONVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DimensionValue"))
    val FILTEROPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("FilterOperation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONVALUE_DESCRIPTOR)
        field(FILTEROPERATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DIMENSIONVALUE_DESCRIPTOR.index -> builder.dimensionValue = deserializeString()
                // The enum travels on the wire as its string value, so it is read with
                // deserializeString and converted here rather than by the reader.
                FILTEROPERATION_DESCRIPTOR.index -> builder.filterOperation = FilterOperation.fromValue(deserializeString())
                // A null index means the end of the object was reached. Keys without a descriptor
                // fall to skipValue, so their whole value is consumed.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
