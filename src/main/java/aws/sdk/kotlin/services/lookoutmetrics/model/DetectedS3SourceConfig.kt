/*
 * Holds the detected layout of the S3 source files as one optional DetectedFileFormatDescriptor.
 * Instances are made by invoke or copy, both of which run a Builder block and then call build.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The detected layout of the S3 source files.
 */
public class DetectedS3SourceConfig private constructor(builder: Builder) {
    public val fileFormatDescriptor: DetectedFileFormatDescriptor? = builder.fileFormatDescriptor

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DetectedS3SourceConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetectedS3SourceConfig(")
        append("fileFormatDescriptor=$fileFormatDescriptor")
        append(")")
    }

    /**
     * Returns the descriptor's hash, or 0 when it is null, so a config with no descriptor hashes
     * to 0.
     */
    override fun hashCode(): Int {
        var result = fileFormatDescriptor?.hashCode() ?: 0
        return result
    }

    /**
     * Compares the descriptor with ==, so equality goes as deep as DetectedFileFormatDescriptor's
     * own equals goes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetectedS3SourceConfig

        if (fileFormatDescriptor != other.fileFormatDescriptor) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DetectedS3SourceConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var fileFormatDescriptor: DetectedFileFormatDescriptor? = null

        @PublishedApi
        internal constructor()
        // Seeds the builder from an existing config for copy. The new config refers to the same
        // descriptor object unless the block assigns another.
        @PublishedApi
        internal constructor(x: DetectedS3SourceConfig) : this() {
            this.fileFormatDescriptor = x.fileFormatDescriptor
        }

        @PublishedApi
        internal fun build(): DetectedS3SourceConfig = DetectedS3SourceConfig(this)

        internal fun correctErrors(): Builder = this
    }
}
