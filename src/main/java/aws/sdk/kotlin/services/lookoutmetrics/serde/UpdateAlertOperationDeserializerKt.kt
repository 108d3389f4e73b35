/*
 * Holds the two halves of update-alert response parsing: throwUpdateAlertError maps a failed call
 * to a typed LookoutMetricsException, and deserializeUpdateAlertOperationBody reads AlertArn from
 * a successful JSON body into the response builder. The payload bytes are already read, so the
 * error path wraps them back into the response for the per-error deserializers.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.LookoutMetricsException
import aws.sdk.kotlin.services.lookoutmetrics.model.UpdateAlertResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The Nothing return type means every path ends by throwing.
 */
internal fun throwUpdateAlertError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the wrapped response, so each error deserializer below sees the
    // body.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, the parse failure is kept as the cause,
        // and metadata is attached with no error details.
        throw LookoutMetricsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Map the modeled error code to its specific exception type
    val exception: LookoutMetricsException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LookoutMetricsException(errorDetails.message)
    }

    // Code and message from the parsed envelope are attached before throwing, also in the fallback
    // case where the code matched none of the five known errors.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeUpdateAlertOperationBody(builder: UpdateAlertResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ALERTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AlertArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALERTARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields the next field's descriptor index, or null once the object
            // ends; unknown keys are skipped, so extra fields from the service do not fail
            // parsing.
            when (findNextFieldIndex()) {
                ALERTARN_DESCRIPTOR.index -> builder.alertArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
