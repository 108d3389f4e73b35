/*
 * Reads one dimension value and its contribution score from JSON. It sets a Double score and a
 * string value on a builder, then builds the result.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.DimensionValueContribution
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one DimensionValueContribution object; unknown members and null list elements are skipped.
 */
internal fun deserializeDimensionValueContributionDocument(deserializer: Deserializer): DimensionValueContribution {
    val builder = DimensionValueContribution.Builder()
    // The Double kind means ContributionScore is read as a JSON number, so a value such as 0.25 is
    // stored as that Double.
    val CONTRIBUTIONSCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("ContributionScore"))
    val DIMENSIONVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DimensionValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTRIBUTIONSCORE_DESCRIPTOR)
        field(DIMENSIONVALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONTRIBUTIONSCORE_DESCRIPTOR.index -> builder.contributionScore = deserializeDouble()
                DIMENSIONVALUE_DESCRIPTOR.index -> builder.dimensionValue = deserializeString()
                // The loop ends when the object closes, so a key that never appears leaves its
                // property unset. For example, {"DimensionValue": "x"} yields no score.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
