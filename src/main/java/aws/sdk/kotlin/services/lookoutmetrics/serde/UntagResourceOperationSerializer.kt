/*
 * Builds the UntagResource HTTP request from the request object. It takes the resource ARN and the
 * tag keys from the input and puts both into the URL.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds a DELETE of /tags/{ResourceArn}?tagKeys=k1&tagKeys=k2; there is no body.
 */
internal class UntagResourceOperationSerializer : HttpSerializer.NonStreaming<UntagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // path.encoded takes its text as already encoded, so the ARN goes through
            // encodePathSegment before it is placed into the path.
            path.encoded = "/tags/${encodePathSegment(input.resourceArn)}"
            // Each key adds its own tagKeys parameter in list order. A null or empty tagKeys list
            // adds no query parameters at all.
            input.tagKeys?.forEach { parameters.add("tagKeys" to it) }
        }
        return builder
    }
}
