/*
 * Writes a CsvFormatDescriptor in the JSON form that deserializeCsvFormatDescriptorDocument reads,
 * with the same six keys. Each member is written only when non-null, in the order the lines below
 * run.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.CsvFormatDescriptor
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a CsvFormatDescriptor as a JSON object; null members are left out.
 */
internal fun serializeCsvFormatDescriptorDocument(serializer: Serializer, input: CsvFormatDescriptor) {
    val CHARSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Charset"))
    val CONTAINSHEADER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ContainsHeader"))
    val DELIMITER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Delimiter"))
    val FILECOMPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("FileCompression"))
    val HEADERLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("HeaderList"))
    val QUOTESYMBOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuoteSymbol"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHARSET_DESCRIPTOR)
        field(CONTAINSHEADER_DESCRIPTOR)
        field(DELIMITER_DESCRIPTOR)
        field(FILECOMPRESSION_DESCRIPTOR)
        field(HEADERLIST_DESCRIPTOR)
        field(QUOTESYMBOL_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.charset?.let { field(CHARSET_DESCRIPTOR, it) }
        // A containsHeader of false is non-null, so it is still written as false; only a null
        // Boolean leaves the key out.
        input.containsHeader?.let { field(CONTAINSHEADER_DESCRIPTOR, it) }
        input.delimiter?.let { field(DELIMITER_DESCRIPTOR, it) }
        // The enum is written through its value string, the form that fromValue reads back on the
        // deserializing side.
        input.fileCompression?.let { field(FILECOMPRESSION_DESCRIPTOR, it.value) }
        // A non-null empty headerList is written as [] rather than omitted.
        if (input.headerList != null) {
            listField(HEADERLIST_DESCRIPTOR) {
                // The null check above allows iterating the property directly, and names keep
                // their list order.
                for (el0 in input.headerList) {
                    serializeString(el0)
                }
            }
        }
        input.quoteSymbol?.let { field(QUOTESYMBOL_DESCRIPTOR, it) }
    }
}
