// Stand-in for the runtime library that the client imports: written here from its callers.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: HeadersBuilder = HeadersBuilder()
    public var body: HttpBody = HttpBody.Empty
}

public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()

    /** Query parameters, not yet encoded, in the order they are sent. */
    public val parameters: MutableList<Pair<String, String>> = mutableListOf()
}

public class PathBuilder {
    /** The path as it is sent: already percent-encoded. */
    public var encoded: String = ""
}

public class HeadersBuilder {
    private val values = linkedMapOf<String, MutableList<String>>()

    public fun setMissing(name: String, value: String) {
        if (values.keys.none { it.equals(name, ignoreCase = true) }) values[name] = mutableListOf(value)
    }

    public fun toMap(): Map<String, List<String>> = values
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit): Unit = url.block()
