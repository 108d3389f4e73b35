/*
 * Decodes both kinds of GetSampleData reply. throwGetSampleDataError reads the restJson1 error
 * code and message, picks the matching exception deserializer or the base LookoutMetricsException,
 * attaches error metadata and throws. deserializeGetSampleDataOperationBody walks the JSON object
 * once and fills the builder's header list and nested row lists. The operation deserializer calls
 * the error path first on a non-success status, and calls the body path only with a non-null
 * payload.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.GetSampleDataResponse
import aws.sdk.kotlin.services.lookoutmetrics.model.LookoutMetricsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetSampleDataError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes, so the response is wrapped with those bytes
    // and the call is copied, and each specific exception deserializer receives that wrapped call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = LookoutMetricsException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, errorDetails = null)
        throw e
    }

    // Unknown codes fall back to the base exception with the server's message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LookoutMetricsException(errorDetails.message)
    }

    // Metadata is attached to every mapped exception, including the fallback, using the parsed
    // code and message.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeGetSampleDataOperationBody(builder: GetSampleDataResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The index of each descriptor is what findNextFieldIndex returns when that JSON key is read.
    val HEADERVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("HeaderValues"))
    val SAMPLEROWS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SampleRows"))
    // descriptor for the inner list of each sample row
    val SAMPLEROWS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HEADERVALUES_DESCRIPTOR)
        field(SAMPLEROWS_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object, and keys
        // not in OBJ_DESCRIPTOR are passed over by skipValue.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                HEADERVALUES_DESCRIPTOR.index -> builder.headerValues =
                    deserializer.deserializeList(HEADERVALUES_DESCRIPTOR) {
                        val col0 = mutableListOf<kotlin.String>()
                        while (hasNextElement()) {
                            // A null element is consumed and dropped, so the list can be shorter
                            // than the JSON array: ["a", null, "b"] yields ["a", "b"].
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                SAMPLEROWS_DESCRIPTOR.index -> builder.sampleRows =
                    deserializer.deserializeList(SAMPLEROWS_DESCRIPTOR) {
                        val col0 = mutableListOf<List<kotlin.String>>()
                        while (hasNextElement()) {
                            // Each row is itself a list of strings read with the inner descriptor,
                            // and null cells are dropped the same way: [["1", null], ["2"]] gives
                            // [["1"], ["2"]].
                            val el0 = deserializer.deserializeList(SAMPLEROWS_C0_DESCRIPTOR) {
                                val col1 = mutableListOf<kotlin.String>()
                                while (hasNextElement()) {
                                    val el1 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                                    col1.add(el1)
                                }
                                col1
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
}
