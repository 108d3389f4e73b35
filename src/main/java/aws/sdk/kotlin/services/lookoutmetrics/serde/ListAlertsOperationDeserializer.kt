/*
 * Turns the HTTP response of the ListAlerts call into a ListAlertsResponse or a thrown exception.
 * The deserialize method checks the status first. A failed status goes to throwListAlertsError,
 * which reads the error code from the headers and JSON body and picks a typed exception.
 * Otherwise, any body is parsed into a builder by deserializeListAlertsOperationBody, with each
 * alert element read by deserializeAlertSummaryDocument.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.AlertSummary
import aws.sdk.kotlin.services.lookoutmetrics.model.ListAlertsResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListAlertsOperationDeserializer : HttpDeserializer.NonStreaming<ListAlertsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAlertsResponse {
        // throwListAlertsError returns Nothing, so a failed status never reaches the body parsing
        // below.
        if (!call.response.status.isSuccess()) throwListAlertsError(context, call, payload)

        val builder = ListAlertsResponse.Builder()
        // A null payload leaves every field unset instead of failing, and the builder is still
        // built.
        if (payload != null)
            deserializeListAlertsOperationBody(builder, payload)

        return builder.correctErrors().build()
    }

}

private fun throwListAlertsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to a copy of the response so that the typed error deserializers
    // and the metadata step can see the body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic LookoutMetricsException wraps the cause
        // and carries response metadata with no error details.
        throw LookoutMetricsException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The parsed error code picks the typed exception, and any code not listed falls back to a
    // plain LookoutMetricsException with the server's message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LookoutMetricsException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so every branch, the fallback included,
    // carries the parsed error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

private fun deserializeListAlertsOperationBody(
    builder: ListAlertsResponse.Builder,
    payload: ByteArray
) {
    val deserializer = JsonDeserializer(payload)
    val ALERTSUMMARYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AlertSummaryList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALERTSUMMARYLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALERTSUMMARYLIST_DESCRIPTOR.index -> builder.alertSummaryList = deserializer.deserializeList(ALERTSUMMARYLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<AlertSummary>()
                    while (hasNextElement()) {
                        // JSON null entries are consumed and dropped, so a list like [a, null, b]
                        // yields two summaries.
                        val el0 = if (nextHasValue()) { deserializeAlertSummaryDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
