/*
 * Builds the HTTP request for a GetFeedback call. GetFeedbackOperationSerializer sets the method,
 * path and headers, and serializeGetFeedbackOperationBody turns the request's fields into the JSON
 * body bytes. Field descriptors are rebuilt on each call, and the object descriptor lists the JSON
 * names that can be written.
 */
package aws.sdk.kotlin.services.lookoutmetrics.transform

import aws.sdk.kotlin.services.lookoutmetrics.model.GetFeedbackRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serializes [GetFeedbackRequest] to an HTTP Request Builder.
 */
internal class GetFeedbackOperationSerializer : HttpSerialize<GetFeedbackRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetFeedbackRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every GetFeedback request is a POST to the fixed path /GetFeedback; all inputs travel in
        // the JSON body, none in the URL.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/GetFeedback"
        }
        
        val payload = serializeGetFeedbackOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder and adds
            // application/json only when none is present.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeGetFeedbackOperationBody(context: ExecutionContext, input: GetFeedbackRequest): ByteArray {
    val serializer = JsonSerializer()
    val anomalyDetectorArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnomalyDetectorArn"))
    val anomalyGroupTimeSeriesFeedbackDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AnomalyGroupTimeSeriesFeedback"))
    val maxResultsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(anomalyDetectorArnDescriptor)
        field(anomalyGroupTimeSeriesFeedbackDescriptor)
        field(maxResultsDescriptor)
        field(nextTokenDescriptor)
    }

    // Each null property is omitted rather than written as JSON null, so a request with only
    // anomalyDetectorArn set becomes an object with the single key AnomalyDetectorArn; the nested
    // feedback struct is written by serializeAnomalyGroupTimeSeriesDocument.
    serializer.serializeStruct(objDescriptor) {
        input.anomalyDetectorArn?.let { field(anomalyDetectorArnDescriptor, it) }
        input.anomalyGroupTimeSeriesFeedback?.let { field(anomalyGroupTimeSeriesFeedbackDescriptor, it, ::serializeAnomalyGroupTimeSeriesDocument) }
        input.maxResults?.let { field(maxResultsDescriptor, it) }
        input.nextToken?.let { field(nextTokenDescriptor, it) }
    }

    return serializer.toByteArray()
}
