/*
 * Builds a PutFeedback request. The input is first written to JSON bytes by a private body writer,
 * then those bytes and the /PutFeedback path are passed to jsonPostRequest to form the HTTP
 * request. The body carries the detector ARN as a string and the time-series feedback as a nested
 * object.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.PutFeedbackRequest
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class PutFeedbackOperationSerializer : HttpSerializer.NonStreaming<PutFeedbackRequest> {
    override fun serialize(context: ExecutionContext, input: PutFeedbackRequest): HttpRequestBuilder =
        jsonPostRequest("/PutFeedback", serializePutFeedbackOperationBody(context, input))
}

private fun serializePutFeedbackOperationBody(context: ExecutionContext, input: PutFeedbackRequest): ByteArray {
    val serializer = JsonSerializer()
    val ANOMALYDETECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnomalyDetectorArn"))
    val ANOMALYGROUPTIMESERIESFEEDBACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AnomalyGroupTimeSeriesFeedback"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANOMALYDETECTORARN_DESCRIPTOR)
        field(ANOMALYGROUPTIMESERIESFEEDBACK_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when set, so a request with neither field produces an empty
        // JSON object.
        input.anomalyDetectorArn?.let { field(ANOMALYDETECTORARN_DESCRIPTOR, it) }
        input.anomalyGroupTimeSeriesFeedback?.let { field(ANOMALYGROUPTIMESERIESFEEDBACK_DESCRIPTOR, it, ::serializeAnomalyGroupTimeSeriesFeedbackDocument) }
    }
    // The bytes are taken after serializeStruct has returned, so they hold the complete, closed
    // JSON object.
    return serializer.toByteArray()
}
