/*
 * Reads the detected JSON-file format, which carries only a Charset and a FileCompression setting.
 * Each setting is decoded through deserializeDetectedFieldDocument.
 * deserializeDetectedFileFormatDescriptorDocument calls this function for the JsonFormatDescriptor
 * key.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.DetectedJsonFormatDescriptor
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one DetectedJsonFormatDescriptor object; unknown members and null list elements are skipped.
 */
internal fun deserializeDetectedJsonFormatDescriptorDocument(deserializer: Deserializer): DetectedJsonFormatDescriptor {
    val builder = DetectedJsonFormatDescriptor.Builder()
    // The CSV descriptor reader has these same two keys and decodes them the same way, alongside
    // its CSV-only members.
    val CHARSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Charset"))
    val FILECOMPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FileCompression"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHARSET_DESCRIPTOR)
        field(FILECOMPRESSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CHARSET_DESCRIPTOR.index -> builder.charset = deserializeDetectedFieldDocument(deserializer)
                FILECOMPRESSION_DESCRIPTOR.index -> builder.fileCompression = deserializeDetectedFieldDocument(deserializer)
                // Keys other than these two, such as a Delimiter, are skipped along with their
                // values.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, as in the other document readers.
    builder.correctErrors()
    return builder.build()
}
