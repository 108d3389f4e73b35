/*
 * Describes a detected CSV layout through six DetectedField slots: charset, header presence,
 * delimiter, file compression, header list and quote symbol. Each slot is a DetectedField rather
 * than a plain value, so every property carries its own value, confidence and message. The Builder
 * collects any subset of the six, the private constructor fixes them, and toString, hashCode,
 * equals and Builder(x) all process the six slots in the same order.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The CSV format detected in the source files.
 */
public class DetectedCsvFormatDescriptor private constructor(builder: Builder) {
    public val charset: DetectedField? = builder.charset
    public val containsHeader: DetectedField? = builder.containsHeader
    public val delimiter: DetectedField? = builder.delimiter
    public val fileCompression: DetectedField? = builder.fileCompression
    public val headerList: DetectedField? = builder.headerList
    public val quoteSymbol: DetectedField? = builder.quoteSymbol

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DetectedCsvFormatDescriptor = Builder().apply(block).build()
    }

    /**
     * Each set slot prints through DetectedField's toString. For example, a set charset appears as
     * charset=DetectedField(confidence=..., message=..., value=...), and an unset one as
     * charset=null.
     */
    override fun toString(): String = buildString {
        append("DetectedCsvFormatDescriptor(")
        append("charset=$charset,")
        append("containsHeader=$containsHeader,")
        append("delimiter=$delimiter,")
        append("fileCompression=$fileCompression,")
        append("headerList=$headerList,")
        append("quoteSymbol=$quoteSymbol")
        append(")")
    }

    /**
     * Uses the 31-multiplier fold with 0 for null slots. With only quoteSymbol set, every earlier
     * term is 0 and the hash equals quoteSymbol's hash. With only charset set to hash c, five more
     * multiplications give c * 31^5, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = charset?.hashCode() ?: 0
        result = 31 * result + (containsHeader?.hashCode() ?: 0)
        result = 31 * result + (delimiter?.hashCode() ?: 0)
        result = 31 * result + (fileCompression?.hashCode() ?: 0)
        result = 31 * result + (headerList?.hashCode() ?: 0)
        result = 31 * result + (quoteSymbol?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same class, then compares the six slots in order. Two descriptors differ
     * if any slot differs in value, confidence or message, because DetectedField's equals compares
     * all three.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetectedCsvFormatDescriptor

        if (charset != other.charset) return false
        if (containsHeader != other.containsHeader) return false
        if (delimiter != other.delimiter) return false
        if (fileCompression != other.fileCompression) return false
        if (headerList != other.headerList) return false
        if (quoteSymbol != other.quoteSymbol) return false

        return true
    }

    /**
     * Makes a new descriptor from this one's slots plus whatever the block changes. For example,
     * copy { headerList = null } clears only the header list.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DetectedCsvFormatDescriptor = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var charset: DetectedField? = null
        public var containsHeader: DetectedField? = null
        public var delimiter: DetectedField? = null
        public var fileCompression: DetectedField? = null
        public var headerList: DetectedField? = null
        public var quoteSymbol: DetectedField? = null

        @PublishedApi
        internal constructor()
        // Takes over all six slot references from the source descriptor. DetectedField instances
        // are immutable, so sharing them between copies is harmless.
        @PublishedApi
        internal constructor(x: DetectedCsvFormatDescriptor) : this() {
            this.charset = x.charset
            this.containsHeader = x.containsHeader
            this.delimiter = x.delimiter
            this.fileCompression = x.fileCompression
            this.headerList = x.headerList
            this.quoteSymbol = x.quoteSymbol
        }

        @PublishedApi
        internal fun build(): DetectedCsvFormatDescriptor = DetectedCsvFormatDescriptor(this)

        internal fun correctErrors(): Builder = this
    }
}
