// Stand-in for the runtime library that the client imports: written here from its callers.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

/** The code and message of an error response. */
public data class AwsErrorDetails(public val code: String?, public val message: String?)

/** The same response, its body replaced by the bytes already read from it. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = HttpResponse(status, headers, HttpBody.fromBytes(payload))

/** Records the response's status and the error's code and message in the exception's metadata. */
public fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: AwsErrorDetails?) {
    if (exception !is ServiceException) return
    val attributes = exception.sdkErrorMetadata.attributes
    attributes[ServiceErrorMetadata.StatusCode] = response.status.value
    errorDetails?.code?.let { attributes[ServiceErrorMetadata.ErrorCode] = it }
    errorDetails?.message?.let { attributes[ServiceErrorMetadata.ErrorMessage] = it }
}

@JvmName("setAseErrorMetadataExtension")
public fun ServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: AwsErrorDetails?): Unit =
    setAseErrorMetadata(this, response, errorDetails)
