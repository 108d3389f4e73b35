/*
 * Reads the detected file format from JSON, which may hold a CsvFormatDescriptor, a
 * JsonFormatDescriptor, or both. Each one goes to its own descriptor reader on the shared
 * deserializer. Those readers in turn decode each setting through
 * deserializeDetectedFieldDocument.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.DetectedFileFormatDescriptor
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one DetectedFileFormatDescriptor object; unknown members and null list elements are skipped.
 */
internal fun deserializeDetectedFileFormatDescriptorDocument(deserializer: Deserializer): DetectedFileFormatDescriptor {
    val builder = DetectedFileFormatDescriptor.Builder()
    val CSVFORMATDESCRIPTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CsvFormatDescriptor"))
    val JSONFORMATDESCRIPTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("JsonFormatDescriptor"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CSVFORMATDESCRIPTOR_DESCRIPTOR)
        field(JSONFORMATDESCRIPTOR_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Nothing here stops both keys from appearing. Each key that is present sets its
                // own builder property, and a repeated key overwrites the earlier value.
                CSVFORMATDESCRIPTOR_DESCRIPTOR.index -> builder.csvFormatDescriptor = deserializeDetectedCsvFormatDescriptorDocument(deserializer)
                JSONFORMATDESCRIPTOR_DESCRIPTOR.index -> builder.jsonFormatDescriptor = deserializeDetectedJsonFormatDescriptorDocument(deserializer)
                // Unrecognized format keys are skipped and leave both properties unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
