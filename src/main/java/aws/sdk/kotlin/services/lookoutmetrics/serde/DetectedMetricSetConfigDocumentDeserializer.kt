/*
 * Reads a JSON object into a DetectedMetricSetConfig by matching its keys against three field
 * descriptors and handing each matched value to a nested document reader. Values are stored on a
 * builder, and correctErrors runs on it before build, so that call must stay after the read loop.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.DetectedMetricSetConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDetectedMetricSetConfigDocument(deserializer: Deserializer): DetectedMetricSetConfig {
    val builder = DetectedMetricSetConfig.Builder()
    // MetricSetFrequency and Offset use the same nested reader below; only the matched key decides
    // which builder property gets the result.
    val METRICSETFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MetricSetFrequency"))
    val METRICSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MetricSource"))
    val OFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Offset"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METRICSETFREQUENCY_DESCRIPTOR)
        field(METRICSOURCE_DESCRIPTOR)
        field(OFFSET_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                METRICSETFREQUENCY_DESCRIPTOR.index -> builder.metricSetFrequency = (deserializeDetectedFieldDocument(deserializer))
                METRICSOURCE_DESCRIPTOR.index -> builder.metricSource = (deserializeDetectedMetricSourceDocument(deserializer))
                OFFSET_DESCRIPTOR.index -> builder.offset = (deserializeDetectedFieldDocument(deserializer))
                // A null index ends the object; unknown keys go to skipValue so the stream stays
                // in step with the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
