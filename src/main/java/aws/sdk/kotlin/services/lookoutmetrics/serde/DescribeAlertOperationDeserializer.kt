/*
 * Turns the HTTP result of a DescribeAlert call into either a DescribeAlertResponse or a thrown
 * exception. The deserializer checks the status first. On failure, control passes to
 * throwDescribeAlertError, which parses the restJson1 error, picks an exception deserializer by
 * error code, attaches response metadata and throws. On success, the JSON body is read into a
 * builder by deserializeDescribeAlertOperationBody.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.DescribeAlertResponse
import aws.sdk.kotlin.services.lookoutmetrics.model.LookoutMetricsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class DescribeAlertOperationDeserializer : HttpDeserializer.NonStreaming<DescribeAlertResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeAlertResponse {
        // throwDescribeAlertError returns Nothing, so everything below runs only for a success
        // status.
        if (!call.response.status.isSuccess()) throwDescribeAlertError(context, call, payload)

        val builder = DescribeAlertResponse.Builder()
        // With a null payload the builder stays empty, but correctErrors and build still run.
        if (payload != null) deserializeDescribeAlertOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}

internal fun throwDescribeAlertError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrappedResponse and wrappedCall carry the bytes already read, so each later deserializer can
    // read the same payload again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Reads the error code and message from the headers and payload; a failure here lands in
        // the catch below.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error itself cannot be parsed, a generic exception keeps the parse failure as
        // its cause, and its metadata gets no error details.
        val baseErr = LookoutMetricsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(baseErr, wrappedResponse, null)
        throw baseErr
    }

    // Each known code is rebuilt by its own deserializer from the wrapped call; an unknown code
    // becomes a plain LookoutMetricsException with the server's message.
    val err = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LookoutMetricsException(errorDetails.message)
    }

    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeDescribeAlertOperationBody(builder: DescribeAlertResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ALERT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Alert"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALERT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads members until findNextFieldIndex returns null at the end of the object; any key
        // other than Alert is skipped, so extra fields do not stop parsing.
        while (true) {
            when (findNextFieldIndex()) {
                ALERT_DESCRIPTOR.index -> builder.alert = deserializeAlertDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
}
