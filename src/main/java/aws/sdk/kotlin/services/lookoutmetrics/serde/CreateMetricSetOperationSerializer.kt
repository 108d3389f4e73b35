/*
 * Builds the JSON body for a CreateMetricSetRequest and passes it, with the "/CreateMetricSet"
 * path, to jsonPostRequest to produce the request builder. The class is the entry point and
 * delegates all body work to the private function below. That function declares one field
 * descriptor per request property and groups them into an object descriptor. It then writes each
 * non-null property into a single JSON object and returns the encoded bytes.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.CreateMetricSetRequest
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

/**
 * Being non-streaming, the serializer builds the whole body as a byte array before the request
 * builder is returned.
 */
internal class CreateMetricSetOperationSerializer : HttpSerializer.NonStreaming<CreateMetricSetRequest> {
    override fun serialize(context: ExecutionContext, input: CreateMetricSetRequest): HttpRequestBuilder =
        jsonPostRequest("/CreateMetricSet", serializeCreateMetricSetOperationBody(context, input))
}

/**
 * Descriptors are rebuilt on every call. The JsonSerialName in each descriptor is the key written
 * to JSON, so renaming a Kotlin property does not change the wire name.
 */
private fun serializeCreateMetricSetOperationBody(context: ExecutionContext, input: CreateMetricSetRequest): ByteArray {
    val serializer = JsonSerializer()
    val ANOMALYDETECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnomalyDetectorArn"))
    val DIMENSIONFILTERLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DimensionFilterList"))
    val DIMENSIONLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DimensionList"))
    val METRICLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MetricList"))
    val METRICSETDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricSetDescription"))
    val METRICSETFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricSetFrequency"))
    val METRICSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricSetName"))
    val METRICSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MetricSource"))
    val OFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Offset"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val TIMESTAMPCOLUMN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TimestampColumn"))
    val TIMEZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Timezone"))
    // Each field descriptor used inside serializeStruct below is registered here; a property
    // written there needs its descriptor listed here as well.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANOMALYDETECTORARN_DESCRIPTOR)
        field(DIMENSIONFILTERLIST_DESCRIPTOR)
        field(DIMENSIONLIST_DESCRIPTOR)
        field(METRICLIST_DESCRIPTOR)
        field(METRICSETDESCRIPTION_DESCRIPTOR)
        field(METRICSETFREQUENCY_DESCRIPTOR)
        field(METRICSETNAME_DESCRIPTOR)
        field(METRICSOURCE_DESCRIPTOR)
        field(OFFSET_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TIMESTAMPCOLUMN_DESCRIPTOR)
        field(TIMEZONE_DESCRIPTOR)
    }
    // A null property is skipped rather than written as JSON null. A non-null but empty list or
    // map still calls listField or mapField, so its key is still started.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.anomalyDetectorArn?.let { field(ANOMALYDETECTORARN_DESCRIPTOR, it) }
        if (input.dimensionFilterList != null) {
            listField(DIMENSIONFILTERLIST_DESCRIPTOR) {
                for (el0 in input.dimensionFilterList) {
                    // Each filter is wrapped with serializeMetricSetDimensionFilterDocument so it
                    // is written as a nested object inside the array, not as a scalar.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeMetricSetDimensionFilterDocument))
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
            // Metric elements are written by a separate closure that receives the whole input.
            listField(METRICLIST_DESCRIPTOR, CreateMetricSetOperationSerializerSerializeCreateMetricSetOperationBodyMetricListClosure(input))
        }
        input.metricSetDescription?.let { field(METRICSETDESCRIPTION_DESCRIPTOR, it) }
        // The enum's value string is written, not the Kotlin constant name.
        input.metricSetFrequency?.let { field(METRICSETFREQUENCY_DESCRIPTOR, it.value) }
        input.metricSetName?.let { field(METRICSETNAME_DESCRIPTOR, it) }
        // The nested source structure is written by a dedicated closure object, like the metric
        // list.
        input.metricSource?.let { field(METRICSOURCE_DESCRIPTOR, it, CreateMetricSetOperationSerializerSerializeCreateMetricSetOperationBodyMetricSourceClosure) }
        input.offset?.let { field(OFFSET_DESCRIPTOR, it) }
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                // Entries are written in the map's own iteration order.
                for ((key, value) in input.tags) {
                    entry(key, value)
                }
            }
        }
        // A function reference serializes the nested timestamp column object.
        input.timestampColumn?.let { field(TIMESTAMPCOLUMN_DESCRIPTOR, it, ::serializeTimestampColumnDocument) }
        input.timezone?.let { field(TIMEZONE_DESCRIPTOR, it) }
    }
    // The bytes here become the body that serialize hands to jsonPostRequest.
    return serializer.toByteArray()
}
