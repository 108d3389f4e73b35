/*
 * Reads a JSON object into a DetectedS3SourceConfig, recognizing only FileFormatDescriptor and
 * passing its value to deserializeDetectedFileFormatDescriptorDocument, with the same builder,
 * loop and correctErrors-then-build steps as the sibling readers.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.DetectedS3SourceConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDetectedS3SourceConfigDocument(deserializer: Deserializer): DetectedS3SourceConfig {
    val builder = DetectedS3SourceConfig.Builder()
    val FILEFORMATDESCRIPTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FileFormatDescriptor"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILEFORMATDESCRIPTOR_DESCRIPTOR)
    }
    // An empty object leaves fileFormatDescriptor unset, because findNextFieldIndex returns null
    // on its first call.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                FILEFORMATDESCRIPTOR_DESCRIPTOR.index -> builder.fileFormatDescriptor = (deserializeDetectedFileFormatDescriptorDocument(deserializer))
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is reached whether or not the key was present.
    builder.correctErrors()
    return builder.build()
}
