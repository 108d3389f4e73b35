/*
 * Holds two optional settings, a charset name and a JsonFileCompression choice, in an immutable
 * value that a mutable Builder produces. The companion invoke runs a configuration block on a
 * fresh Builder and then calls build. copy first loads a Builder with the current values, so
 * fields the block leaves alone carry over and the original instance stays unchanged. Equality and
 * hashing cover both fields, and null counts as a value of its own.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The format of JSON source files.
 */
public class JsonFormatDescriptor private constructor(builder: Builder) {
    public val charset: String? = builder.charset
    public val fileCompression: JsonFileCompression? = builder.fileCompression

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): JsonFormatDescriptor = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("JsonFormatDescriptor(")
        append("charset=$charset,")
        append("fileCompression=$fileCompression")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field adds 0 to the hash. For charset "a" (hash 97) and no compression, the
        // result is 97 * 31 + 0 = 3007.
        var result = charset?.hashCode() ?: 0
        result = 31 * result + (fileCompression?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as JsonFormatDescriptor

        if (charset != other.charset) return false
        if (fileCompression != other.fileCompression) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): JsonFormatDescriptor = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var charset: String? = null
        public var fileCompression: JsonFileCompression? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: JsonFormatDescriptor) : this() {
            this.charset = x.charset
            this.fileCompression = x.fileCompression
        }

        @PublishedApi
        internal fun build(): JsonFormatDescriptor = JsonFormatDescriptor(this)

        // Returns the Builder unchanged, because the constructor requires neither field.
        internal fun correctErrors(): Builder = this
    }
}
