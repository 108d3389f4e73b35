/*
 * Reads a Metric from JSON. The aggregation function arrives as a string and is mapped through
 * AggregationFunction.fromValue, while the metric name and namespace are plain strings. Members
 * may appear in any order, since each key is matched by descriptor index as it is met.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.AggregationFunction
import aws.sdk.kotlin.services.lookoutmetrics.model.Metric
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one Metric object; unknown members and null list elements are skipped.
 */
internal fun deserializeMetricDocument(deserializer: Deserializer): Metric {
    val builder = Metric.Builder()
    val AGGREGATIONFUNCTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AggregationFunction"))
    val METRICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricName"))
    val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Namespace"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGGREGATIONFUNCTION_DESCRIPTOR)
        field(METRICNAME_DESCRIPTOR)
        field(NAMESPACE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Conversion happens at read time, so the enum type decides what an unrecognized
                // string becomes.
                AGGREGATIONFUNCTION_DESCRIPTOR.index -> builder.aggregationFunction = AggregationFunction.fromValue(deserializeString())
                METRICNAME_DESCRIPTOR.index -> builder.metricName = deserializeString()
                NAMESPACE_DESCRIPTOR.index -> builder.namespace = deserializeString()
                // The loop ends only at the object's end. Until then every key, known or not, is
                // consumed, so the reader stays aligned for the caller.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
