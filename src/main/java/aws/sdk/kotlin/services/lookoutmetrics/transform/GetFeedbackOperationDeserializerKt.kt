/*
 * Holds the two parsing steps behind GetFeedbackOperationDeserializer. throwGetFeedbackError reads
 * a failed reply's body once and pulls out an error code and message with the restJson1 error
 * parser. It then maps known codes to their own exception deserializers and always ends by
 * throwing. deserializeGetFeedbackOperationBody walks a successful JSON body field by field and
 * stores the feedback list and NextToken on the caller's builder.
 */
@file:JvmName("GetFeedbackOperationDeserializerKt")

package aws.sdk.kotlin.services.lookoutmetrics.transform

import aws.sdk.kotlin.services.lookoutmetrics.model.GetFeedbackResponse
import aws.sdk.kotlin.services.lookoutmetrics.model.LookoutMetricsException
import aws.sdk.kotlin.services.lookoutmetrics.model.TimeSeriesFeedback
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwGetFeedbackError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read into bytes once, and wrappedCall carries a response rebuilt around those
    // bytes, so the chosen error deserializer can read the payload again after this read.
    val responseBody = call.response.body.readAll()
    val wrappedResp = call.response.withPayload(responseBody)
    val wrappedCall = call.copy(response = wrappedResp)

    // If the body cannot be parsed as a restJson1 error, a generic LookoutMetricsException is
    // thrown with the parse failure as its cause and no error details attached.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, responseBody)
    } catch (ex: Exception) {
        val err = LookoutMetricsException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedResp, null)
        throw err
    }

    // Any code outside the five listed falls back to a plain LookoutMetricsException that carries
    // only the parsed message.
    val err = when (errorDetails.code) { 
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall) 
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall) 
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall) 
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall) 
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall) 
        else -> LookoutMetricsException(errorDetails.message)
    }

    // Metadata from the raw response and the parsed details is attached to whichever exception was
    // chosen, just before it is thrown.
    err.setAseErrorMetadata(wrappedResp, errorDetails)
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

    // findNextFieldIndex yields the descriptor index of the next key, or null at the end of the
    // object; keys not declared in OBJ_DESCRIPTOR hit skipValue, so unknown fields don't stop
    // parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                 ANOMALYGROUPTIMESERIESFEEDBACK_DESCRIPTOR.index  -> {
                    val col0 = mutableListOf<TimeSeriesFeedback>()
                    deserializer.deserializeList(ANOMALYGROUPTIMESERIESFEEDBACK_DESCRIPTOR) {
                        while(hasNextElement()) {
                            // null elements are consumed and skipped
                            val el0 = if (nextHasValue()) {deserializeTimeSeriesFeedbackDocument(deserializer)} else {deserializeNull(); continue}
                            col0.add(el0)
                        }
                    }
                    // A present list always replaces the builder's value, so [] sets an empty
                    // list, while an absent key leaves the builder's list untouched.
                    builder.anomalyGroupTimeSeriesFeedback = col0
                }
                 NEXTTOKEN_DESCRIPTOR.index  -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
