/*
 * Handles both outcomes of a GetFeedback call at the JSON level. throwGetFeedbackError reads the
 * error code from the headers and body and maps known codes to their modeled exception
 * deserializers. It then attaches response and error metadata and throws.
 * deserializeGetFeedbackOperationBody walks the top-level JSON object field by field, fills the
 * builder's feedback list and next token, and skips unknown keys.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.GetFeedbackResponse
import aws.sdk.kotlin.services.lookoutmetrics.model.LookoutMetricsException
import aws.sdk.kotlin.services.lookoutmetrics.model.TimeSeriesFeedback
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetFeedbackError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call, so the per-error deserializers and the
    // metadata see the same body bytes that were passed in here.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic exception is thrown with the
        // parse failure as its cause and no error details.
        val e = LookoutMetricsException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    
    // A code not listed here, including a missing (null) code, falls back to a generic exception
    // that carries only the parsed message.
    val err = when (errorDetails.code) {
                "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
                "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
                "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
                "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
                "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
                else -> LookoutMetricsException(errorDetails.message)
            }
    
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeGetFeedbackOperationBody(builder: GetFeedbackResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ANOMALYGROUPTIMESERIESFEEDBACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AnomalyGroupTimeSeriesFeedback"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANOMALYGROUPTIMESERIESFEEDBACK_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which breaks the loop; keys
        // not registered in OBJ_DESCRIPTOR reach the else branch and their values are skipped.
        while (true) {
            when (findNextFieldIndex()) {
                ANOMALYGROUPTIMESERIESFEEDBACK_DESCRIPTOR.index -> builder.anomalyGroupTimeSeriesFeedback =
                    deserializer.deserializeList(ANOMALYGROUPTIMESERIESFEEDBACK_DESCRIPTOR) {
                        val col0 = mutableListOf<TimeSeriesFeedback>()
                        while (hasNextElement()) {
                            // JSON null elements are consumed and dropped, so a list like [a,
                            // null, b] yields two elements.
                            val el0 = if (nextHasValue()) { deserializeTimeSeriesFeedbackDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
