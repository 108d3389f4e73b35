/*
 * Describes a source file's layout through an optional CSV descriptor and an optional JSON
 * descriptor, and it cannot be changed once built. A Builder collects them, either directly or
 * through DSL functions that build each descriptor in place, and build passes the builder to the
 * private constructor. Nothing here requires one descriptor or forbids both. Equality and hashing
 * defer to the nested descriptor types.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about how a source file is formatted.
 */
public class FileFormatDescriptor private constructor(builder: Builder) {
    /**
     * An object that contains information about a source file's CSV format.
     */
    public val csvFormatDescriptor: CsvFormatDescriptor? = builder.csvFormatDescriptor

    /**
     * An object that contains information about a source file's JSON format.
     */
    public val jsonFormatDescriptor: JsonFormatDescriptor? = builder.jsonFormatDescriptor
    override fun toString(): String = buildString {
        append("FileFormatDescriptor(")
        append("csvFormatDescriptor=$csvFormatDescriptor,")
        append("jsonFormatDescriptor=$jsonFormatDescriptor")
        append(")")
    }

    override fun hashCode(): Int {
        // A null descriptor counts as 0, so an instance with neither descriptor hashes to 0.
        var result = csvFormatDescriptor?.hashCode() ?: 0
        result = 31 * result + (jsonFormatDescriptor?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FileFormatDescriptor

        // Each nested descriptor is compared with its own equals, so two instances match only when
        // both pairs match that way or are both null.
        if (csvFormatDescriptor != other.csvFormatDescriptor) return false
        if (jsonFormatDescriptor != other.jsonFormatDescriptor) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): FileFormatDescriptor {
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): FileFormatDescriptor = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * An object that contains information about a source file's CSV format.
         */
        public var csvFormatDescriptor: CsvFormatDescriptor? = null

        /**
         * An object that contains information about a source file's JSON format.
         */
        public var jsonFormatDescriptor: JsonFormatDescriptor? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FileFormatDescriptor) : this() {
            this.csvFormatDescriptor = x.csvFormatDescriptor
            this.jsonFormatDescriptor = x.jsonFormatDescriptor
        }

        @PublishedApi
        internal fun build(): FileFormatDescriptor = FileFormatDescriptor(this)

        /**
         * Builds a fresh CsvFormatDescriptor from the block and replaces any earlier one without
         * merging, so calling this twice keeps only the second result.
         */
        public fun csvFormatDescriptor(block: CsvFormatDescriptor.Builder.() -> Unit) {
            this.csvFormatDescriptor = CsvFormatDescriptor.invoke(block)
        }

        /**
         * Replaces the JSON descriptor the same way, dropping any previous value.
         */
        public fun jsonFormatDescriptor(block: JsonFormatDescriptor.Builder.() -> Unit) {
            this.jsonFormatDescriptor = JsonFormatDescriptor.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
