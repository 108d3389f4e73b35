/*
 * Reads one detected setting from JSON: a Confidence enum, a free-text Message and a Value that is
 * itself an object. The Value object is decoded by deserializeAttributeValueDocument. Every member
 * of the CSV and JSON format descriptors is read through this function.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.Confidence
import aws.sdk.kotlin.services.lookoutmetrics.model.DetectedField
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one DetectedField object; unknown members and null list elements are skipped.
 */
internal fun deserializeDetectedFieldDocument(deserializer: Deserializer): DetectedField {
    val builder = DetectedField.Builder()
    val CONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Confidence"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    // Value has the Struct kind because it is decoded as a nested attribute-value object, not as a
    // scalar.
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIDENCE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Confidence arrives as a JSON string and is converted with Confidence.fromValue.
                CONFIDENCE_DESCRIPTOR.index -> builder.confidence = Confidence.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeAttributeValueDocument(deserializer)
                // Reaching the end of the object stops the loop, and members missing from the JSON
                // stay unset on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
