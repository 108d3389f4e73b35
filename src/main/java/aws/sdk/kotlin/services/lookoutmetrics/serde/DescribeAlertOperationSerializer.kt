/*
 * Builds the DescribeAlert HTTP request as a POST to the fixed path /DescribeAlert. The body is
 * the JSON from serializeDescribeAlertOperationBody.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.DescribeAlertRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeAlertOperationSerializer : HttpSerializer.NonStreaming<DescribeAlertRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeAlertRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/DescribeAlert"
        }
        val payloadBytes = serializeDescribeAlertOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payloadBytes)
        // The JSON content type is added only when the body is not Empty, and setMissing keeps any
        // Content-Type already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
