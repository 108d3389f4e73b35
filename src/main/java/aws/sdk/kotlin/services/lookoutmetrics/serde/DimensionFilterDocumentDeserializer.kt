/*
 * Reads a JSON object into a DimensionFilter that has a string DimensionName and a
 * DimensionValueList of strings. Other keys are skipped, and the builder goes through
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.DimensionFilter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDimensionFilterDocument(deserializer: Deserializer): DimensionFilter {
    val builder = DimensionFilter.Builder()
    val DIMENSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DimensionName"))
    val DIMENSIONVALUELIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DimensionValueList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONNAME_DESCRIPTOR)
        field(DIMENSIONVALUELIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                DIMENSIONNAME_DESCRIPTOR.index -> builder.dimensionName = (deserializeString())
                DIMENSIONVALUELIST_DESCRIPTOR.index -> builder.dimensionValueList = deserializer.deserializeList(DIMENSIONVALUELIST_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Null entries are consumed and dropped rather than stored, so ["a", null,
                        // "b"] becomes ["a", "b"]. The collection holds String, not String?, so
                        // nulls can't be kept.
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // The end of the object stops the loop; if DimensionValueList is missing, that
                // property stays unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
