/*
 * Writes a Metric as a JSON object, delegating each member to the struct serializer under the JSON
 * key given by descriptors built on each call.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.Metric
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a Metric as a JSON object; null members are left out.
 */
internal fun serializeMetricDocument(serializer: Serializer, input: Metric) {
    val AGGREGATIONFUNCTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AggregationFunction"))
    val METRICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricName"))
    val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Namespace"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGGREGATIONFUNCTION_DESCRIPTOR)
        field(METRICNAME_DESCRIPTOR)
        field(NAMESPACE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // AggregationFunction and MetricName are written without a null check, so both keys appear
        // in every output, and the enum is sent as its value string. Namespace is written only
        // when set.
        field(AGGREGATIONFUNCTION_DESCRIPTOR, input.aggregationFunction.value)
        field(METRICNAME_DESCRIPTOR, input.metricName)
        input.namespace?.let { field(NAMESPACE_DESCRIPTOR, it) }
    }
}
