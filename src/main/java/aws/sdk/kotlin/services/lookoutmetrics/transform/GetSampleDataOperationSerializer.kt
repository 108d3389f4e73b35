/*
 * Builds the HTTP request for GetSampleData: a POST to /GetSampleData whose body holds the JSON
 * bytes produced by serializeGetSampleDataOperationBody.
 */
package aws.sdk.kotlin.services.lookoutmetrics.transform

import aws.sdk.kotlin.services.lookoutmetrics.model.GetSampleDataRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetSampleDataOperationSerializer : HttpSerialize<GetSampleDataRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetSampleDataRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/GetSampleData"
        }

        // The request is fully encoded into a byte array up front rather than streamed.
        builder.body = ByteArrayContent(serializeGetSampleDataOperationBody(context, input))

        if (builder.body !is HttpBody.Empty) {
            // setMissing adds application/json only if no Content-Type header is already present,
            // leaving any existing value untouched.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
