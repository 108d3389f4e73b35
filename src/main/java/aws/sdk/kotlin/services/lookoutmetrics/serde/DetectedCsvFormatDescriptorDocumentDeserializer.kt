/*
 * Reads a detected CSV format description from JSON. Each of its six members is itself a
 * DetectedField object, so each recognized key is handed to deserializeDetectedFieldDocument on
 * the same deserializer. The result is stored on the builder, and correctErrors and build run at
 * the end. deserializeDetectedFileFormatDescriptorDocument calls this reader when its object holds
 * a CsvFormatDescriptor key.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.DetectedCsvFormatDescriptor
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one DetectedCsvFormatDescriptor object; unknown members and null list elements are skipped.
 */
internal fun deserializeDetectedCsvFormatDescriptorDocument(deserializer: Deserializer): DetectedCsvFormatDescriptor {
    val builder = DetectedCsvFormatDescriptor.Builder()
    // All six members use the Struct kind because each value is a nested DetectedField object, not
    // a plain string or boolean.
    val CHARSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Charset"))
    val CONTAINSHEADER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ContainsHeader"))
    val DELIMITER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Delimiter"))
    val FILECOMPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FileCompression"))
    val HEADERLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HeaderList"))
    val QUOTESYMBOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("QuoteSymbol"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHARSET_DESCRIPTOR)
        field(CONTAINSHEADER_DESCRIPTOR)
        field(DELIMITER_DESCRIPTOR)
        field(FILECOMPRESSION_DESCRIPTOR)
        field(HEADERLIST_DESCRIPTOR)
        field(QUOTESYMBOL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole sub-object, so the next findNextFieldIndex
                // call starts at the following key of this object.
                CHARSET_DESCRIPTOR.index -> builder.charset = deserializeDetectedFieldDocument(deserializer)
                CONTAINSHEADER_DESCRIPTOR.index -> builder.containsHeader = deserializeDetectedFieldDocument(deserializer)
                DELIMITER_DESCRIPTOR.index -> builder.delimiter = deserializeDetectedFieldDocument(deserializer)
                FILECOMPRESSION_DESCRIPTOR.index -> builder.fileCompression = deserializeDetectedFieldDocument(deserializer)
                HEADERLIST_DESCRIPTOR.index -> builder.headerList = deserializeDetectedFieldDocument(deserializer)
                QUOTESYMBOL_DESCRIPTOR.index -> builder.quoteSymbol = deserializeDetectedFieldDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is called on the same builder before build, matching the chained
    // correctErrors().build() form used in the operation deserializers.
    builder.correctErrors()
    return builder.build()
}
