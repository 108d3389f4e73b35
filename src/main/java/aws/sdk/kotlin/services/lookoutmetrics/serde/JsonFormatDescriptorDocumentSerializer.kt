/*
 * Writes a JsonFormatDescriptor as a JSON object, using the same wire names and kinds as the
 * matching deserializer.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.JsonFormatDescriptor
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeJsonFormatDescriptorDocument(serializer: Serializer, input: JsonFormatDescriptor) {
    val CHARSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Charset"))
    val FILECOMPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("FileCompression"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHARSET_DESCRIPTOR)
        field(FILECOMPRESSION_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the output. FileCompression is written first, as its
        // value string, even though Charset is registered first in the descriptor.
        input.fileCompression?.let { field(FILECOMPRESSION_DESCRIPTOR, it.value) }
        input.charset?.let { field(CHARSET_DESCRIPTOR, it) }
    }
}
