package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.ListTagsForResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds a GET of /tags/{ResourceArn}, the ARN percent-encoded into the path; there is no body.
 */
internal class ListTagsForResourceOperationSerializer : HttpSerializer.NonStreaming<ListTagsForResourceRequest> {
    override fun serialize(context: ExecutionContext, input: ListTagsForResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/tags/${encodePathSegment(input.resourceArn)}"
        }
        return builder
    }
}

/**
 * Percent-encodes one path segment, so that an ARN's ':' and '/' stay inside it.
 */
internal fun encodePathSegment(value: String?): String =
    java.net.URLEncoder.encode(requireNotNull(value) { "ResourceArn is bound to the path and must be set" }, Charsets.UTF_8).replace("+", "%20")
