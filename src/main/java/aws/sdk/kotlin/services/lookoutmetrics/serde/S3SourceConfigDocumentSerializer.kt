/*
 * Writes an S3SourceConfig as a JSON object under the same four key names that the deserializer
 * reads. Each property is emitted only when it is non-null, so absent properties are left out
 * instead of being written as null. Path lists are written as arrays of strings, and the nested
 * descriptor is passed to serializeFileFormatDescriptorDocument.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.S3SourceConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeS3SourceConfigDocument(serializer: Serializer, input: S3SourceConfig) {
    val FILEFORMATDESCRIPTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FileFormatDescriptor"))
    val HISTORICALDATAPATHLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("HistoricalDataPathList"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val TEMPLATEDPATHLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TemplatedPathList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILEFORMATDESCRIPTOR_DESCRIPTOR)
        field(HISTORICALDATAPATHLIST_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TEMPLATEDPATHLIST_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Keys are written in the order of these calls (RoleArn, TemplatedPathList,
        // HistoricalDataPathList, FileFormatDescriptor), not the order in which they were
        // registered above.
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        // A non-null empty list is still written, giving "TemplatedPathList": [], while a null
        // list omits the key entirely.
        input.templatedPathList?.let {
            listField(TEMPLATEDPATHLIST_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.historicalDataPathList?.let {
            listField(HISTORICALDATAPATHLIST_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        // The nested struct is written by passing serializeFileFormatDescriptorDocument as the
        // field's serializer, so its inner keys come from that function.
        input.fileFormatDescriptor?.let { field(FILEFORMATDESCRIPTOR_DESCRIPTOR, it, ::serializeFileFormatDescriptorDocument) }
    }
}
