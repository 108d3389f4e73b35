/*
 * Holds an immutable pair of optional detected format descriptors, one for CSV and one for JSON,
 * and the only way to create one is through the nested mutable Builder. Callers fill the Builder
 * inside a lambda passed to the companion invoke or to copy, and build then hands the Builder to
 * the private constructor, which reads each field once. Because copy seeds a fresh Builder from an
 * existing instance, the original is never changed. Equality, hashing and toString all take in
 * both fields, and they treat null as an ordinary value.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about the detected format of a source data file.
 */
public class DetectedFileFormatDescriptor private constructor(builder: Builder) {
    /**
     * Contains information about how a source CSV file should be analyzed.
     */
    public val csvFormatDescriptor: aws.sdk.kotlin.services.lookoutmetrics.model.DetectedCsvFormatDescriptor? = builder.csvFormatDescriptor
    /**
     * Contains information about how a source JSON data file should be analyzed.
     */
    public val jsonFormatDescriptor: aws.sdk.kotlin.services.lookoutmetrics.model.DetectedJsonFormatDescriptor? = builder.jsonFormatDescriptor

    public companion object {
        /**
         * Starts from an empty Builder, runs the caller's block on it, then builds, so any field
         * the block leaves unset stays null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DetectedFileFormatDescriptor = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("DetectedFileFormatDescriptor(")
        append("csvFormatDescriptor=$csvFormatDescriptor,")
        append("jsonFormatDescriptor=$jsonFormatDescriptor")
        append(")")
    }

    override fun hashCode(): Int {
        // Mixes the two field hashes with the multiplier 31 and uses 0 for null, so two null
        // fields give a hash of 0; Int arithmetic wraps on overflow rather than failing.
        var result = csvFormatDescriptor?.hashCode() ?: 0
        result = 31 * result + (jsonFormatDescriptor?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same runtime class, not just a compatible type, before the fields
        // are compared one by one.
        if (other == null || this::class != other::class) return false

        other as DetectedFileFormatDescriptor

        if (csvFormatDescriptor != other.csvFormatDescriptor) return false
        if (jsonFormatDescriptor != other.jsonFormatDescriptor) return false

        return true
    }

    /**
     * With the default empty block this returns a new instance equal to this one; the nested
     * descriptors are passed over by reference.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DetectedFileFormatDescriptor = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var csvFormatDescriptor: aws.sdk.kotlin.services.lookoutmetrics.model.DetectedCsvFormatDescriptor? = null
        public var jsonFormatDescriptor: aws.sdk.kotlin.services.lookoutmetrics.model.DetectedJsonFormatDescriptor? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DetectedFileFormatDescriptor) : this() {
            this.csvFormatDescriptor = x.csvFormatDescriptor
            this.jsonFormatDescriptor = x.jsonFormatDescriptor
        }
        @PublishedApi
        internal fun build(): DetectedFileFormatDescriptor = DetectedFileFormatDescriptor(this)

        // Builds a DetectedCsvFormatDescriptor from the block and replaces whatever value was set
        // before.
        public inline fun csvFormatDescriptor(block: aws.sdk.kotlin.services.lookoutmetrics.model.DetectedCsvFormatDescriptor.Builder.() -> Unit) { this.csvFormatDescriptor = aws.sdk.kotlin.services.lookoutmetrics.model.DetectedCsvFormatDescriptor(block) }

        public inline fun jsonFormatDescriptor(block: aws.sdk.kotlin.services.lookoutmetrics.model.DetectedJsonFormatDescriptor.Builder.() -> Unit) { this.jsonFormatDescriptor = aws.sdk.kotlin.services.lookoutmetrics.model.DetectedJsonFormatDescriptor(block) }
        // Returns the Builder unchanged, since no field is adjusted here.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
