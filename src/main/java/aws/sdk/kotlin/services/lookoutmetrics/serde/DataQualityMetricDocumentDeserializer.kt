/*
 * Reads a DataQualityMetric from a JSON object into a builder. MetricType goes through
 * DataQualityMetricType.fromValue, MetricValue is read as a Double, and the two text members are
 * stored as strings. Members not registered in OBJ_DESCRIPTOR are skipped, and the metric is built
 * after the object ends.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.DataQualityMetric
import aws.sdk.kotlin.services.lookoutmetrics.model.DataQualityMetricType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one DataQualityMetric object; unknown members and null list elements are skipped.
 */
internal fun deserializeDataQualityMetricDocument(deserializer: Deserializer): DataQualityMetric {
    val builder = DataQualityMetric.Builder()
    val METRICDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricDescription"))
    val METRICTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MetricType"))
    val METRICVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("MetricValue"))
    val RELATEDCOLUMNNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RelatedColumnName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METRICDESCRIPTION_DESCRIPTOR)
        field(METRICTYPE_DESCRIPTOR)
        field(METRICVALUE_DESCRIPTOR)
        field(RELATEDCOLUMNNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                METRICDESCRIPTION_DESCRIPTOR.index -> builder.metricDescription = deserializeString()
                // The enum is read as a JSON string and converted afterwards, so its wire form is
                // a plain string token.
                METRICTYPE_DESCRIPTOR.index -> builder.metricType = DataQualityMetricType.fromValue(deserializeString())
                // MetricValue takes a JSON number, so 0.25 is stored as the Double 0.25.
                METRICVALUE_DESCRIPTOR.index -> builder.metricValue = deserializeDouble()
                RELATEDCOLUMNNAME_DESCRIPTOR.index -> builder.relatedColumnName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop, once every member of the object has been read or skipped,
    // and before build.
    builder.correctErrors()
    return builder.build()
}
