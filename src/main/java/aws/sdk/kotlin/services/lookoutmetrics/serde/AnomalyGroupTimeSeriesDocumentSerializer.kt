/*
 * Writes an AnomalyGroupTimeSeries as a JSON object of two members, whose keys come from the
 * serial names registered in OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.AnomalyGroupTimeSeries
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes an AnomalyGroupTimeSeries as a JSON object; null members are left out.
 */
internal fun serializeAnomalyGroupTimeSeriesDocument(serializer: Serializer, input: AnomalyGroupTimeSeries) {
    val ANOMALYGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnomalyGroupId"))
    val TIMESERIESID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TimeSeriesId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANOMALYGROUPID_DESCRIPTOR)
        field(TIMESERIESID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // anomalyGroupId is passed to field without a null check, while timeSeriesId below goes
        // through ?.let, and its key is left out entirely when the value is null.
        field(ANOMALYGROUPID_DESCRIPTOR, input.anomalyGroupId)
        input.timeSeriesId?.let { field(TIMESERIESID_DESCRIPTOR, it) }
    }
}
