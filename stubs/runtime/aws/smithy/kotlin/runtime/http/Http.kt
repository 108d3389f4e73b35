// Stand-in for the runtime library that the client imports: written here from its callers.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest.BodyPublishers
import java.net.http.HttpResponse.BodyHandlers

/**
 * Only three methods exist in this stub, unlike the smithy-kotlin enum, which also has PUT, PATCH
 * and HEAD among others.
 */
public enum class HttpMethod { GET, POST, DELETE }

public sealed class HttpBody {
    public object Empty : HttpBody()
    public class Bytes(public val bytes: ByteArray) : HttpBody()

    public companion object {
        public fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

/** The whole body, or null when there is none. */
public fun HttpBody.readAll(): ByteArray? = (this as? HttpBody.Bytes)?.bytes

/** Header names match whatever their case. */
public class Headers(values: Map<String, List<String>>) {
    private val values = values.mapKeys { it.key.lowercase() }

    public operator fun get(name: String): String? = values[name.lowercase()]?.firstOrNull()
}

public data class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

public class HttpRequest(public val method: HttpMethod, public val uri: URI, public val headers: Headers, public val body: HttpBody)

public class HttpResponse(public val status: HttpStatusCode, public val headers: Headers, public val body: HttpBody)

public data class HttpCall(public val request: HttpRequest, public val response: HttpResponse)

/** Sends requests to the endpoint that the client's config names, with the JDK's HTTP client. */
public class SdkHttpClient(endpointUrl: String) {
    private val endpoint = endpointUrl.trimEnd('/')
    private val http = HttpClient.newHttpClient()

    public suspend fun call(builder: HttpRequestBuilder): HttpCall {
        val query = builder.url.parameters.joinToString("&") { (k, v) -> "${encode(k)}=${encode(v)}" }
        val uri = URI.create(endpoint + builder.url.path.encoded + if (query.isEmpty()) "" else "?$query")
        val body = builder.body.readAll()
        val request = HttpRequest(builder.method, uri, Headers(builder.headers.toMap()), builder.body)
        val jdkRequest = java.net.http.HttpRequest.newBuilder(uri)
            .method(builder.method.name, if (body == null) BodyPublishers.noBody() else BodyPublishers.ofByteArray(body))
            .apply { builder.headers.toMap().forEach { (name, values) -> values.forEach { header(name, it) } } }
            .build()
        val jdkResponse = http.sendAsync(jdkRequest, BodyHandlers.ofByteArray()).await()
        val response = HttpResponse(HttpStatusCode(jdkResponse.statusCode()), Headers(jdkResponse.headers().map()), HttpBody.fromBytes(jdkResponse.body()))
        return HttpCall(request, response)
    }

    private fun encode(value: String): String = java.net.URLEncoder.encode(value, Charsets.UTF_8).replace("+", "%20")
}
