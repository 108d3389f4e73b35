/*
 * Turns a GetSampleData HTTP response into either a thrown exception or filled-in fields on a
 * GetSampleDataResponse builder. On the error path, the body is read once and re-wrapped, and the
 * restJson1 error code is parsed. That code then picks a per-error deserializer, and the exception
 * it builds is thrown with response metadata attached. On the success path, the JSON object is
 * walked field by field, filling headerValues as a list of strings and sampleRows as a list of
 * string lists. Null elements are dropped and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.lookoutmetrics.transform

import aws.sdk.kotlin.services.lookoutmetrics.model.GetSampleDataResponse
import aws.sdk.kotlin.services.lookoutmetrics.model.LookoutMetricsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwGetSampleDataError(context: ExecutionContext, call: HttpCall) {
    // The body is read into memory once and re-attached with withPayload, so the error-code parse
    // and the chosen per-error deserializer both read the same bytes.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the payload is not a parseable restJson1 error, a base service exception is thrown
        // with the parse failure as its cause; error details are passed as null because none were
        // parsed.
        throw LookoutMetricsException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // Any code not listed here falls back to the base LookoutMetricsException carrying the parsed
    // message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LookoutMetricsException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was built, including the fallback, before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetSampleDataOperationBody(builder: GetSampleDataResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // These descriptors give the JSON keys; their index values are what findNextFieldIndex returns
    // below.
    val HEADERVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("HeaderValues"))
    val SAMPLEROWS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SampleRows"))

    // Describes each inner row array; it has no serial name because array elements carry no key.
    val SAMPLEROWS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HEADERVALUES_DESCRIPTOR)
        field(SAMPLEROWS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are read in whatever order they appear until the object ends; keys matching
            // neither descriptor are skipped.
            when (findNextFieldIndex()) {
                HEADERVALUES_DESCRIPTOR.index -> {
                    builder.headerValues = deserializer.deserializeList(HEADERVALUES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A JSON null is consumed with deserializeNull and then dropped, so
                            // ["a", null, "b"] yields ["a", "b"].
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) {
                                col0.add(el0)
                            }
                        }
                        col0
                    }
                }
                SAMPLEROWS_DESCRIPTOR.index -> {
                    builder.sampleRows = deserializer.deserializeList(SAMPLEROWS_DESCRIPTOR) {
                        val col0 = mutableListOf<List<String>>()
                        while (hasNextElement()) {
                            // Each row is itself an array whose null cells are dropped as above;
                            // the row is still added, so an inner [] becomes an empty row.
                            val el0 = deserializer.deserializeList(SAMPLEROWS_C0_DESCRIPTOR) {
                                val col1 = mutableListOf<String>()
                                while (hasNextElement()) {
                                    val el1 = if (nextHasValue()) {
                                        deserializeString()
                                    } else {
                                        deserializeNull()
                                        null
                                    }
                                    if (el1 != null) {
                                        col1.add(el1)
                                    }
                                }
                                col1
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                }
                // A null index means the object has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
