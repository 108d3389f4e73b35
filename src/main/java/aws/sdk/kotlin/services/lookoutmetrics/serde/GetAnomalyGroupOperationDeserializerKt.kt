/*
 * Turns a GetAnomalyGroup HTTP reply into either a thrown exception or fields on a response
 * builder. On failure, throwGetAnomalyGroupError reads the restJson1 error code from the headers
 * and payload. It then picks a matching modeled exception deserializer, falls back to the service
 * base exception for unknown codes, and always throws. On success,
 * deserializeGetAnomalyGroupOperationBody reads the JSON object and fills only the anomalyGroup
 * field, handing its contents to the anomaly group document reader.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.GetAnomalyGroupResponse
import aws.sdk.kotlin.services.lookoutmetrics.model.LookoutMetricsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetAnomalyGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read from the response, so the response is rebuilt around those
    // bytes and a copied call carries it. The per-code deserializers below get this copy so they
    // can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a base exception wrapping the cause is
        // thrown. It carries response metadata but no error details.
        val ex1 = LookoutMetricsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(ex1, wrappedCall.response, null)
        throw ex1
    }
    // Codes are matched exactly. For example, a code of "ThrottlingException" matches no branch
    // and yields a base exception that holds only the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LookoutMetricsException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so the modeled and fallback branches
    // carry the same response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetAnomalyGroupOperationBody(builder: GetAnomalyGroupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ANOMALYGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AnomalyGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANOMALYGROUP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop. Keys
        // other than AnomalyGroup are skipped, so unknown keys in the reply don't fail parsing.
        loop@while (true) {
            when(findNextFieldIndex()) {
                ANOMALYGROUP_DESCRIPTOR.index -> builder.anomalyGroup = deserializeAnomalyGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
