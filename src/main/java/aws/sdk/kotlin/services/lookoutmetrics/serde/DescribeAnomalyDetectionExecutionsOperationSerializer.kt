/*
 * Encodes a DescribeAnomalyDetectionExecutionsRequest as a JSON POST to
 * /DescribeAnomalyDetectionExecutions. The serializer class hands the body to a private helper,
 * which writes only the request's non-null members.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.DescribeAnomalyDetectionExecutionsRequest
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DescribeAnomalyDetectionExecutionsOperationSerializer : HttpSerializer.NonStreaming<DescribeAnomalyDetectionExecutionsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeAnomalyDetectionExecutionsRequest): HttpRequestBuilder =
        jsonPostRequest("/DescribeAnomalyDetectionExecutions", serializeDescribeAnomalyDetectionExecutionsOperationBody(context, input))
}

private fun serializeDescribeAnomalyDetectionExecutionsOperationBody(context: ExecutionContext, input: DescribeAnomalyDetectionExecutionsRequest): ByteArray {
    val serializer = JsonSerializer()
    val ANOMALYDETECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnomalyDetectorArn"))
    // MaxResults is declared with the Integer kind, so it is written as a JSON number rather than
    // as a string.
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    // Timestamp is declared with the String kind and no timestamp format is applied. This matches
    // ExecutionStatus, where the same key is read back with deserializeString.
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Timestamp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANOMALYDETECTORARN_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
    }

    // Each member is written only when it is non-null, in the order of the calls below. For
    // example, an input with only anomalyDetectorArn and maxResults = 10 gives
    // {"AnomalyDetectorArn": ..., "MaxResults": 10}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.anomalyDetectorArn?.let { field(ANOMALYDETECTORARN_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.timestamp?.let { field(TIMESTAMP_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
