/*
 * Builds a TooManyRequestsException from an error response body. The class is picked by the error
 * mapping for this code. It creates a builder, has deserializeTooManyRequestsExceptionError copy
 * the Message key from the JSON body into it, and builds the exception. Only the message is read
 * from the body.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.TooManyRequestsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Does not check the HTTP status, so it expects a response already identified as this error.
 */
internal class TooManyRequestsExceptionDeserializer : HttpDeserializer.NonStreaming<TooManyRequestsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TooManyRequestsException {
        val builder = TooManyRequestsException.Builder()
        // With a null payload nothing is parsed, and the exception is built with its message
        // unset.
        payload?.let { deserializeTooManyRequestsExceptionError(builder, it) }
        return builder.correctErrors().build()
    }
}

/**
 * Fills the given builder rather than returning a value, so the caller must build it afterwards.
 */
internal fun deserializeTooManyRequestsExceptionError(builder: TooManyRequestsException.Builder, payload: ByteArray) {
    // Reads the whole payload as one JSON object, with Message expected at its top level.
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Message is the only key kept. Every other key goes through skipValue, and a
                // repeated Message keeps its last value.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
