/*
 * Reads a JsonFormatDescriptor JSON object, a charset plus a file compression setting, from a
 * caller-supplied Deserializer and returns the built model. The field descriptors here must match
 * the serializer's wire names so that a value written there reads back the same way.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.JsonFileCompression
import aws.sdk.kotlin.services.lookoutmetrics.model.JsonFormatDescriptor
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeJsonFormatDescriptorDocument(deserializer: Deserializer): JsonFormatDescriptor {
    val builder = JsonFormatDescriptor.Builder()
    val CHARSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Charset"))
    val FILECOMPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("FileCompression"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHARSET_DESCRIPTOR)
        field(FILECOMPRESSION_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CHARSET_DESCRIPTOR.index -> builder.charset = deserializeString()
                // FileCompression is declared with the Enum kind but read as a string, then mapped
                // through JsonFileCompression.fromValue.
                FILECOMPRESSION_DESCRIPTOR.index -> builder.fileCompression = deserializeString().let { JsonFileCompression.fromValue(it) }
                // A null index ends the object, and any other key is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
