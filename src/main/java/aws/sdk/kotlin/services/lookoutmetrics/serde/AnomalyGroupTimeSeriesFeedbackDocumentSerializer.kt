/*
 * Writes an AnomalyGroupTimeSeriesFeedback as a JSON object with the keys AnomalyGroupId,
 * IsAnomaly and TimeSeriesId, written in that order inside one struct.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.AnomalyGroupTimeSeriesFeedback
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes an AnomalyGroupTimeSeriesFeedback as a JSON object; null members are left out.
 */
internal fun serializeAnomalyGroupTimeSeriesFeedbackDocument(serializer: Serializer, input: AnomalyGroupTimeSeriesFeedback) {
    val ANOMALYGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnomalyGroupId"))
    val ISANOMALY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsAnomaly"))
    val TIMESERIESID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TimeSeriesId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANOMALYGROUPID_DESCRIPTOR)
        field(ISANOMALY_DESCRIPTOR)
        field(TIMESERIESID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // All three members are handed to field directly with no ?.let guard, so this function
        // never omits a key itself; what a null value produces rests on the field overload.
        field(ANOMALYGROUPID_DESCRIPTOR, input.anomalyGroupId)
        // IsAnomaly uses the Boolean descriptor, so the value goes out as a JSON true or false.
        field(ISANOMALY_DESCRIPTOR, input.isAnomaly)
        field(TIMESERIESID_DESCRIPTOR, input.timeSeriesId)
    }
}
