/*
 * Writes a FileFormatDescriptor to the serializer as one JSON object, passing each nested format
 * to its own document writer through the runtime's field helper. The descriptors are rebuilt on
 * each call and supply the JSON key for each member.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.FileFormatDescriptor
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a FileFormatDescriptor as a JSON object; null members are left out.
 */
internal fun serializeFileFormatDescriptorDocument(serializer: Serializer, input: FileFormatDescriptor) {
    val CSVFORMATDESCRIPTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CsvFormatDescriptor"))
    val JSONFORMATDESCRIPTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("JsonFormatDescriptor"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CSVFORMATDESCRIPTOR_DESCRIPTOR)
        field(JSONFORMATDESCRIPTOR_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The writer function is passed rather than a prebuilt value, so the nested object is
        // emitted inline under its key. An absent format produces no key at all, not a JSON null.
        input.csvFormatDescriptor?.let { field(CSVFORMATDESCRIPTOR_DESCRIPTOR, it, ::serializeCsvFormatDescriptorDocument) }
        input.jsonFormatDescriptor?.let { field(JSONFORMATDESCRIPTOR_DESCRIPTOR, it, ::serializeJsonFormatDescriptorDocument) }
    }
}
