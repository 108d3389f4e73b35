/*
 * Builds the HTTP request for DescribeMetricSet. It sends a POST to the fixed path
 * /DescribeMetricSet, with a body produced by serializeDescribeMetricSetOperationBody from the
 * input.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.DescribeMetricSetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeMetricSetOperationSerializer : HttpSerializer.NonStreaming<DescribeMetricSetRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeMetricSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/DescribeMetricSet"
        }
        val payload = serializeDescribeMetricSetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is only added when there is a body. setMissing leaves any Content-Type
        // already on the builder in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
