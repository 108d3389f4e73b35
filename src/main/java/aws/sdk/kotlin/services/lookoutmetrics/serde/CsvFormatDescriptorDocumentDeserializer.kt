/*
 * Reads a CsvFormatDescriptor from JSON. Strings and the Boolean go straight into the builder,
 * FileCompression is converted from its wire string by CsvFileCompression.fromValue, and
 * HeaderList is gathered into a list of strings. Unregistered members are skipped, and the
 * descriptor is built once the object closes.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.CsvFileCompression
import aws.sdk.kotlin.services.lookoutmetrics.model.CsvFormatDescriptor
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one CsvFormatDescriptor object; unknown members and null list elements are skipped.
 */
internal fun deserializeCsvFormatDescriptorDocument(deserializer: Deserializer): CsvFormatDescriptor {
    val builder = CsvFormatDescriptor.Builder()
    val CHARSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Charset"))
    val CONTAINSHEADER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ContainsHeader"))
    val DELIMITER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Delimiter"))
    // FileCompression is declared with the Enum kind, but its value is read with deserializeString
    // and converted afterwards, so the wire form is a plain JSON string.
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CHARSET_DESCRIPTOR.index -> builder.charset = deserializeString()
                CONTAINSHEADER_DESCRIPTOR.index -> builder.containsHeader = deserializeBoolean()
                DELIMITER_DESCRIPTOR.index -> builder.delimiter = deserializeString()
                // fromValue receives the exact string read, and the serializer writes it.value
                // back, so the two sides match as long as fromValue and value agree.
                FILECOMPRESSION_DESCRIPTOR.index -> builder.fileCompression = CsvFileCompression.fromValue(deserializeString())
                HEADERLIST_DESCRIPTOR.index -> builder.headerList = deserializer.deserializeList(HEADERLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Header names are plain strings. A null entry is dropped, so ["ts", null,
                        // "value"] becomes a two-name list, and every header after the null moves
                        // down one position.
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                QUOTESYMBOL_DESCRIPTOR.index -> builder.quoteSymbol = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
