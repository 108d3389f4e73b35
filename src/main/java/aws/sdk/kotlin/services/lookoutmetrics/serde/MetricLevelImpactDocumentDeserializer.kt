/*
 * Reads a MetricLevelImpact from JSON. The contribution matrix is a nested object handed to
 * deserializeContributionMatrixDocument on the same deserializer, the metric name is a string and
 * the time-series count is an integer. The builder collects whichever of these are present and is
 * built after the member loop ends.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.MetricLevelImpact
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one MetricLevelImpact object; unknown members and null list elements are skipped.
 */
internal fun deserializeMetricLevelImpactDocument(deserializer: Deserializer): MetricLevelImpact {
    val builder = MetricLevelImpact.Builder()
    val CONTRIBUTIONMATRIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ContributionMatrix"))
    val METRICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricName"))
    val NUMTIMESERIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NumTimeSeries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTRIBUTIONMATRIX_DESCRIPTOR)
        field(METRICNAME_DESCRIPTOR)
        field(NUMTIMESERIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader leaves the shared deserializer positioned after the inner
                // object, so the loop's next findNextFieldIndex sees the following key of this
                // object.
                CONTRIBUTIONMATRIX_DESCRIPTOR.index -> builder.contributionMatrix = deserializeContributionMatrixDocument(deserializer)
                METRICNAME_DESCRIPTOR.index -> builder.metricName = deserializeString()
                // NumTimeSeries is read as a JSON integer into an Int.
                NUMTIMESERIES_DESCRIPTOR.index -> builder.numTimeSeries = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
