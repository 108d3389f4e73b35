/*
 * Builds the HTTP request for the ListAlerts call: a POST to the fixed path /ListAlerts whose body
 * is a JSON object that serializeListAlertsOperationBody builds from the request fields. The
 * serialize method sets the method and path, then attaches the bytes and a JSON content type.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.ListAlertsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class ListAlertsOperationSerializer : HttpSerializer.NonStreaming<ListAlertsRequest> {
    override fun serialize(context: ExecutionContext, input: ListAlertsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/ListAlerts"
        }
        val payload = serializeListAlertsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The content type is added only for a non-empty body, and only when no Content-Type
        // header is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

private fun serializeListAlertsOperationBody(context: ExecutionContext, input: ListAlertsRequest): ByteArray {
    val serializer = JsonSerializer()
    val ANOMALYDETECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnomalyDetectorArn"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANOMALYDETECTORARN_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null request fields are left out of the JSON instead of being written as null, so a
        // request with all three fields null serializes to {}.
        input.anomalyDetectorArn?.let { field(ANOMALYDETECTORARN_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    // toByteArray runs after serializeStruct has closed the object, so the bytes form a complete
    // JSON document.
    return serializer.toByteArray()
}
