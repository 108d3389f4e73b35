package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.LookoutMetricsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds a POST of a JSON body to a fixed path, the form in which most operations are sent.
 */
internal fun jsonPostRequest(urlPath: String, payload: ByteArray): HttpRequestBuilder {
    val builder = HttpRequestBuilder()
    builder.method = HttpMethod.POST
    builder.url {
        path.encoded = urlPath
    }
    builder.body = HttpBody.fromBytes(payload)
    if (builder.body !is HttpBody.Empty) {
        builder.headers.setMissing("Content-Type", "application/json")
    }
    return builder
}

/**
 * Always throws: maps the restJson1 error code to the modeled exception, from the five codes that
 * every operation answers with and those in [more], and any other code to LookoutMetricsException
 * with the server's message.
 */
internal fun throwLookoutMetricsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
    vararg more: Pair<String, HttpDeserializer.NonStreaming<LookoutMetricsException>>,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LookoutMetricsException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    val deserializer = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "InternalServerException" -> InternalServerExceptionDeserializer()
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> more.firstOrNull { it.first == errorDetails.code }?.second
    }
    val ex = deserializer?.deserialize(context, wrappedCall, payload) ?: LookoutMetricsException(errorDetails.message)
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
