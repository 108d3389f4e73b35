/*
 * Reads one ValidationExceptionField, with its Message and Name strings, from a JSON object. The
 * caller supplies a deserializer that is already positioned at the object. A loop fills a builder
 * by key index until the object ends, then the builder is corrected and built.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.ValidationExceptionField
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one ValidationExceptionField object; unknown members and null list elements are skipped.
 */
internal fun deserializeValidationExceptionFieldDocument(deserializer: Deserializer): ValidationExceptionField {
    // A new builder per call, so each element of a Fields list gets its own object.
    val builder = ValidationExceptionField.Builder()
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the object and returns control to the caller's list loop. Any
            // other unmatched index is skipped.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after all keys are read, so members missing from the JSON are still unset when
    // correctErrors sees them.
    builder.correctErrors()
    return builder.build()
}
