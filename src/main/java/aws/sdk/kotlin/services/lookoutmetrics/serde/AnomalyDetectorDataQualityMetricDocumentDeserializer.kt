/*
 * Turns a JSON object into an AnomalyDetectorDataQualityMetric. A builder is filled member by
 * member as the struct reader reports known field names, and nested metric-set entries are handed
 * to deserializeMetricSetDataQualityMetricDocument. The metric is built once the object ends.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.AnomalyDetectorDataQualityMetric
import aws.sdk.kotlin.services.lookoutmetrics.model.MetricSetDataQualityMetric
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one AnomalyDetectorDataQualityMetric object; unknown members and null list elements are skipped.
 */
internal fun deserializeAnomalyDetectorDataQualityMetricDocument(deserializer: Deserializer): AnomalyDetectorDataQualityMetric {
    val builder = AnomalyDetectorDataQualityMetric.Builder()
    val METRICSETDATAQUALITYMETRICLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MetricSetDataQualityMetricList"))
    val STARTTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTimestamp"))
    // Registering both descriptors here is what lets findNextFieldIndex match the two JSON names.
    // A descriptor left out of this block would never be matched, and its value would fall to
    // skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METRICSETDATAQUALITYMETRICLIST_DESCRIPTOR)
        field(STARTTIMESTAMP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                METRICSETDATAQUALITYMETRICLIST_DESCRIPTOR.index -> builder.metricSetDataQualityMetricList = deserializer.deserializeList(METRICSETDATAQUALITYMETRICLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<MetricSetDataQualityMetric>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed by deserializeNull, and continue skips
                        // the add, so [m1, null, m2] yields a two-element list.
                        val el0 = if (nextHasValue()) { deserializeMetricSetDataQualityMetricDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // The value is read as a count of seconds from the Unix epoch, so 90 becomes the
                // instant 90 seconds after it.
                STARTTIMESTAMP_DESCRIPTOR.index -> builder.startTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
