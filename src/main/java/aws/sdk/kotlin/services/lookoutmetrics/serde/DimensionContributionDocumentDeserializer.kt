/*
 * Reads a JSON object into a DimensionContribution. DimensionName is read as a string, and
 * DimensionValueContributionList is read as a JSON array whose elements each go to
 * deserializeDimensionValueContributionDocument. Unknown keys are skipped, and the builder is
 * corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.DimensionContribution
import aws.sdk.kotlin.services.lookoutmetrics.model.DimensionValueContribution
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDimensionContributionDocument(deserializer: Deserializer): DimensionContribution {
    val builder = DimensionContribution.Builder()
    val DIMENSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DimensionName"))
    val DIMENSIONVALUECONTRIBUTIONLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DimensionValueContributionList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONNAME_DESCRIPTOR)
        field(DIMENSIONVALUECONTRIBUTIONLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                DIMENSIONNAME_DESCRIPTOR.index -> builder.dimensionName = (deserializeString())
                // A new list is built each time this key is seen and assigned whole, so a repeated
                // key replaces the list rather than adding to it.
                DIMENSIONVALUECONTRIBUTIONLIST_DESCRIPTOR.index -> builder.dimensionValueContributionList = deserializer.deserializeList(DIMENSIONVALUECONTRIBUTIONLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<DimensionValueContribution>()
                    while (hasNextElement()) {
                        // A JSON null element still has to be consumed with deserializeNull before
                        // continue, and it is then dropped, so [x, null, y] gives a two-item list.
                        val el0 = if (nextHasValue()) { deserializeDimensionValueContributionDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    // An empty array gives an empty list, not an unset property.
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
