/*
 * Writes a SampleDataS3SourceConfig as a JSON object. The function opens a struct, writes each
 * member under the JSON name given by this file's private descriptors, and then closes the struct.
 * The nested file format value is handed off to serializeFileFormatDescriptorDocument.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.SampleDataS3SourceConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Serializes a document into the given serializer
 *
 * @param serializer serializer to write to
 * @param input value to serialize
 */
fun serializeSampleDataS3SourceConfigDocument(serializer: Serializer, input: SampleDataS3SourceConfig) {
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    
    struct.field(ROLEARN_DESCRIPTOR, input.roleArn)
    // A null list leaves TemplatedPathList out of the output, but an empty list still writes the
    // field with no elements.
    input.templatedPathList?.let {
        struct.listField(TEMPLATEDPATHLIST_DESCRIPTOR) {
            for (el in it) {
                serializeString(el)
            }
        }
    }
    
    input.historicalDataPathList?.let {
        struct.listField(HISTORICALDATAPATHLIST_DESCRIPTOR) {
            for (el in it) {
                serializeString(el)
            }
        }
    }
    
    input.fileFormatDescriptor?.let { struct.field(FILEFORMATDESCRIPTOR_DESCRIPTOR, it, ::serializeFileFormatDescriptorDocument) }
    
    // Closes the object opened at the start, so every field write must come before this call.
    struct.endStruct()
}

private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
private val TEMPLATEDPATHLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TemplatedPathList"))
private val HISTORICALDATAPATHLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("HistoricalDataPathList"))
private val FILEFORMATDESCRIPTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FileFormatDescriptor"))
/**
 * Built from the vals declared above it. Top-level properties initialize in source order, so
 * moving this block above them would register descriptors that are not yet set.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FILEFORMATDESCRIPTOR_DESCRIPTOR)
    field(HISTORICALDATAPATHLIST_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(TEMPLATEDPATHLIST_DESCRIPTOR)
}
