/*
 * Builds the HTTP request for the UpdateMetricSet operation. The serializer class passes the
 * "/UpdateMetricSet" path and a JSON body to jsonPostRequest, and
 * serializeUpdateMetricSetOperationBody produces that body. The body function declares one field
 * descriptor per request member, groups them in an object descriptor, and then writes each
 * non-null member into a single JSON object. Nested structures and list elements go through their
 * own document serializers.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.UpdateMetricSetRequest
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateMetricSetOperationSerializer : HttpSerializer.NonStreaming<UpdateMetricSetRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateMetricSetRequest): HttpRequestBuilder =
        jsonPostRequest("/UpdateMetricSet", serializeUpdateMetricSetOperationBody(context, input))
}

internal fun serializeUpdateMetricSetOperationBody(context: ExecutionContext, input: UpdateMetricSetRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a serial kind with the JSON key written for that member, so the name
    // strings must match the service's wire names exactly.
    val DIMENSIONFILTERLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DimensionFilterList"))
    val DIMENSIONLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DimensionList"))
    val METRICLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MetricList"))
    val METRICSETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricSetArn"))
    val METRICSETDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricSetDescription"))
    val METRICSETFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MetricSetFrequency"))
    val METRICSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MetricSource"))
    val OFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Offset"))
    val TIMESTAMPCOLUMN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TimestampColumn"))
    // The object descriptor is what serializeStruct opens below; a member is written only through
    // a descriptor declared here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONFILTERLIST_DESCRIPTOR)
        field(DIMENSIONLIST_DESCRIPTOR)
        field(METRICLIST_DESCRIPTOR)
        field(METRICSETARN_DESCRIPTOR)
        field(METRICSETDESCRIPTION_DESCRIPTOR)
        field(METRICSETFREQUENCY_DESCRIPTOR)
        field(METRICSOURCE_DESCRIPTOR)
        field(OFFSET_DESCRIPTOR)
        field(TIMESTAMPCOLUMN_DESCRIPTOR)
    }

    // The null checks leave an absent member out of the object instead of writing JSON null. A
    // non-null but empty list still emits its key with an empty array.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.dimensionFilterList != null) {
            listField(DIMENSIONFILTERLIST_DESCRIPTOR) {
                for (el0 in input.dimensionFilterList) {
                    // Each filter is wrapped as an SdkSerializable around
                    // serializeMetricSetDimensionFilterDocument, so it is written as its own
                    // nested object inside the array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeMetricSetDimensionFilterDocument))
                }
            }
        }
        if (input.dimensionList != null) {
            listField(DIMENSIONLIST_DESCRIPTOR) {
                for (el0 in input.dimensionList) {
                    serializeString(el0)
                }
            }
        }
        if (input.metricList != null) {
            listField(METRICLIST_DESCRIPTOR) {
                for (el0 in input.metricList) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeMetricDocument))
                }
            }
        }
        input.metricSetArn?.let { field(METRICSETARN_DESCRIPTOR, it) }
        input.metricSetDescription?.let { field(METRICSETDESCRIPTION_DESCRIPTOR, it) }
        // The enum is written by its value string, which is the form the service expects on the
        // wire.
        input.metricSetFrequency?.let { field(METRICSETFREQUENCY_DESCRIPTOR, it.value) }
        // Struct members take a function reference that writes the nested object's own fields.
        input.metricSource?.let { field(METRICSOURCE_DESCRIPTOR, it, ::serializeMetricSourceDocument) }
        input.offset?.let { field(OFFSET_DESCRIPTOR, it) }
        input.timestampColumn?.let { field(TIMESTAMPCOLUMN_DESCRIPTOR, it, ::serializeTimestampColumnDocument) }
    }
    // The bytes are read only after serializeStruct returns, once the object has been closed.
    return serializer.toByteArray()
}
