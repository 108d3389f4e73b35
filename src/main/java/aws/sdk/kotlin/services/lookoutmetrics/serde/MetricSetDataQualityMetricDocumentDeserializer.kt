/*
 * Reads a MetricSetDataQualityMetric from JSON. The metric set ARN is a string, and
 * DataQualityMetricList is an array whose elements are each read by
 * deserializeDataQualityMetricDocument. The array is collected into a fresh list that replaces the
 * builder's value once the array closes.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.DataQualityMetric
import aws.sdk.kotlin.services.lookoutmetrics.model.MetricSetDataQualityMetric
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one MetricSetDataQualityMetric object; unknown members and null list elements are skipped.
 */
internal fun deserializeMetricSetDataQualityMetricDocument(deserializer: Deserializer): MetricSetDataQualityMetric {
    val builder = MetricSetDataQualityMetric.Builder()
    val DATAQUALITYMETRICLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DataQualityMetricList"))
    val METRICSETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricSetArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAQUALITYMETRICLIST_DESCRIPTOR)
        field(METRICSETARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // An empty array gives an empty list rather than null, while a missing key leaves
                // the field unset.
                DATAQUALITYMETRICLIST_DESCRIPTOR.index -> builder.dataQualityMetricList = deserializer.deserializeList(DATAQUALITYMETRICLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<DataQualityMetric>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed and skipped, so [A, null, B] becomes a
                        // two-element list. The deserializeNull call moves past the null before
                        // the next hasNextElement check.
                        val el0 = if (nextHasValue()) { deserializeDataQualityMetricDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                METRICSETARN_DESCRIPTOR.index -> builder.metricSetArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
