/*
 * Reads a ContributionMatrix, whose only known member is a list of dimension contributions. Each
 * list element is a nested object passed to deserializeDimensionContributionDocument, and any
 * other member of the JSON object is skipped.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.ContributionMatrix
import aws.sdk.kotlin.services.lookoutmetrics.model.DimensionContribution
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one ContributionMatrix object; unknown members and null list elements are skipped.
 */
internal fun deserializeContributionMatrixDocument(deserializer: Deserializer): ContributionMatrix {
    val builder = ContributionMatrix.Builder()
    val DIMENSIONCONTRIBUTIONLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DimensionContributionList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONCONTRIBUTIONLIST_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DIMENSIONCONTRIBUTIONLIST_DESCRIPTOR.index -> builder.dimensionContributionList = deserializer.deserializeList(DIMENSIONCONTRIBUTIONLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<DimensionContribution>()
                    while (hasNextElement()) {
                        // A JSON null in the list is consumed but not added, so [null] yields an
                        // empty list, while an absent DimensionContributionList leaves the
                        // builder's value unset.
                        val el0 = if (nextHasValue()) { deserializeDimensionContributionDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // The loop ends only when findNextFieldIndex reports no more members, so every
                // member of the object is either stored or skipped before the builder is built.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
