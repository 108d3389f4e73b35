/*
 * Immutable description of CSV layout: charset, header presence, delimiter, quote symbol,
 * compression and an explicit header list, each optional. Values come from a Builder filled
 * through invoke, or through copy seeded from an existing descriptor, and build hands it to the
 * private constructor. The compression field holds a CsvFileCompression, so an unrecognised
 * compression string kept as SdkUnknown still takes part in equality by its text.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The format of CSV source files.
 */
public class CsvFormatDescriptor private constructor(builder: Builder) {
    public val charset: String? = builder.charset
    /**
     * Nullable Boolean: null means not stated, and equals treats it as different from both true
     * and false.
     */
    public val containsHeader: Boolean? = builder.containsHeader
    /**
     * No length rule is applied here to delimiter or quoteSymbol; any String, including one longer
     * than one character, is stored.
     */
    public val delimiter: String? = builder.delimiter
    public val fileCompression: CsvFileCompression? = builder.fileCompression
    public val headerList: List<String>? = builder.headerList
    public val quoteSymbol: String? = builder.quoteSymbol

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CsvFormatDescriptor = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CsvFormatDescriptor(")
        append("charset=$charset,")
        append("containsHeader=$containsHeader,")
        append("delimiter=$delimiter,")
        append("fileCompression=$fileCompression,")
        append("headerList=$headerList,")
        append("quoteSymbol=$quoteSymbol")
        append(")")
    }

    override fun hashCode(): Int {
        // Six-step 31-multiplier mix in declaration order. A descriptor with every field null
        // hashes to 0, and one with only containsHeader set hashes to that Boolean's hash times 31
        // to the fourth power, since four more fields follow it.
        var result = charset?.hashCode() ?: 0
        result = 31 * result + (containsHeader?.hashCode() ?: 0)
        result = 31 * result + (delimiter?.hashCode() ?: 0)
        result = 31 * result + (fileCompression?.hashCode() ?: 0)
        result = 31 * result + (headerList?.hashCode() ?: 0)
        result = 31 * result + (quoteSymbol?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CsvFormatDescriptor

        if (charset != other.charset) return false
        if (containsHeader != other.containsHeader) return false
        if (delimiter != other.delimiter) return false
        if (fileCompression != other.fileCompression) return false
        if (headerList != other.headerList) return false
        if (quoteSymbol != other.quoteSymbol) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CsvFormatDescriptor = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var charset: String? = null
        public var containsHeader: Boolean? = null
        public var delimiter: String? = null
        public var fileCompression: CsvFileCompression? = null
        public var headerList: List<String>? = null
        public var quoteSymbol: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CsvFormatDescriptor) : this() {
            this.charset = x.charset
            this.containsHeader = x.containsHeader
            this.delimiter = x.delimiter
            this.fileCompression = x.fileCompression
            this.headerList = x.headerList
            this.quoteSymbol = x.quoteSymbol
        }

        @PublishedApi
        internal fun build(): CsvFormatDescriptor = CsvFormatDescriptor(this)

        internal fun correctErrors(): Builder = this
    }
}
