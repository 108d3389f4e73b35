/*
 * Holds the optional charset and compression detected for a JSON source, each as a DetectedField,
 * in an immutable object that only its nested Builder can create. The companion invoke and copy
 * both run a caller lambda against a Builder and then call build, which passes the Builder to the
 * private constructor. copy starts that Builder from the current values, while invoke starts from
 * nulls. equals, hashCode and toString cover both fields, and null counts as a value in each.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about how a source JSON data file should be analyzed.
 */
public class DetectedJsonFormatDescriptor private constructor(builder: Builder) {
    /**
     * The character set in which the source JSON file is written.
     */
    public val charset: aws.sdk.kotlin.services.lookoutmetrics.model.DetectedField? = builder.charset
    /**
     * The level of compression of the source JSON file.
     */
    public val fileCompression: aws.sdk.kotlin.services.lookoutmetrics.model.DetectedField? = builder.fileCompression

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DetectedJsonFormatDescriptor = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("DetectedJsonFormatDescriptor(")
        append("charset=$charset,")
        append("fileCompression=$fileCompression")
        append(")")
    }

    override fun hashCode(): Int {
        // The result is 31 * hash(charset) + hash(fileCompression); for example, a null charset
        // contributes 0, so only fileCompression's hash remains.
        var result = charset?.hashCode() ?: 0
        result = 31 * result + (fileCompression?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A subclass instance or any other type is rejected here, even if its fields match.
        if (other == null || this::class != other::class) return false

        other as DetectedJsonFormatDescriptor

        if (charset != other.charset) return false
        if (fileCompression != other.fileCompression) return false

        return true
    }

    /**
     * Fields the block leaves alone keep this instance's values, and the DetectedField objects are
     * shared rather than rebuilt.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DetectedJsonFormatDescriptor = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var charset: aws.sdk.kotlin.services.lookoutmetrics.model.DetectedField? = null
        public var fileCompression: aws.sdk.kotlin.services.lookoutmetrics.model.DetectedField? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DetectedJsonFormatDescriptor) : this() {
            this.charset = x.charset
            this.fileCompression = x.fileCompression
        }
        @PublishedApi
        internal fun build(): DetectedJsonFormatDescriptor = DetectedJsonFormatDescriptor(this)

        // Overwrites charset with a DetectedField built from the block, so if this is called twice
        // only the second result is kept.
        public inline fun charset(block: aws.sdk.kotlin.services.lookoutmetrics.model.DetectedField.Builder.() -> Unit) { this.charset = aws.sdk.kotlin.services.lookoutmetrics.model.DetectedField(block) }

        public inline fun fileCompression(block: aws.sdk.kotlin.services.lookoutmetrics.model.DetectedField.Builder.() -> Unit) { this.fileCompression = aws.sdk.kotlin.services.lookoutmetrics.model.DetectedField(block) }
        internal fun correctErrors(): Builder = apply {
        }
    }
}
