/*
 * Fills a ValidationException builder from a JSON error body. It reads the Message text, a Fields
 * list whose elements are parsed by deserializeValidationExceptionFieldDocument, and a Reason
 * string turned into a ValidationExceptionReason. The caller owns the builder and builds it
 * afterwards.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.ValidationException
import aws.sdk.kotlin.services.lookoutmetrics.model.ValidationExceptionField
import aws.sdk.kotlin.services.lookoutmetrics.model.ValidationExceptionReason
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Parses the whole payload as one JSON object, with these three keys at its top level.
 */
internal fun deserializeValidationExceptionError(builder: ValidationException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Fields"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Reason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(FIELDS_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // The list is read through the same deserializer that reads the outer object, and
                // each element object is parsed from its current position.
                FIELDS_DESCRIPTOR.index -> builder.fields = deserializer.deserializeList(FIELDS_DESCRIPTOR) {
                    val col0 = mutableListOf<ValidationExceptionField>()
                    while (hasNextElement()) {
                        // A null element is consumed with deserializeNull and then skipped by
                        // continue, so it never enters the list. For example, [{"Name":"a"},null]
                        // gives one field.
                        val el0 = if (nextHasValue()) { deserializeValidationExceptionFieldDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // Reason is read as a string and then mapped with
                // ValidationExceptionReason.fromValue.
                REASON_DESCRIPTOR.index -> builder.reason = ValidationExceptionReason.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
