/*
 * Describes file-based input as an immutable value with four optional parts, built through a
 * mutable Builder: a FileFormatDescriptor, two lists of path strings and a role identifier.
 * Neither list is checked, so null, empty and duplicate paths all pass through. copy starts a
 * Builder from the current values and build hands it to the private constructor, so only fields
 * set in the block change while both lists keep their existing references. Equality compares the
 * lists element by element, in order, and compares the descriptor through its own equals.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How the source files in S3 are laid out.
 */
public class S3SourceConfig private constructor(builder: Builder) {
    public val fileFormatDescriptor: FileFormatDescriptor? = builder.fileFormatDescriptor
    public val historicalDataPathList: List<String>? = builder.historicalDataPathList
    public val roleArn: String? = builder.roleArn
    public val templatedPathList: List<String>? = builder.templatedPathList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): S3SourceConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("S3SourceConfig(")
        append("fileFormatDescriptor=$fileFormatDescriptor,")
        append("historicalDataPathList=$historicalDataPathList,")
        append("roleArn=$roleArn,")
        append("templatedPathList=$templatedPathList")
        append(")")
    }

    override fun hashCode(): Int {
        // The four hashes fold as 31 * result + next. With only roleArn = "a" (hash 97) set, the
        // steps give 0, 0, 97 and 97 * 31 = 3007.
        var result = fileFormatDescriptor?.hashCode() ?: 0
        result = 31 * result + (historicalDataPathList?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (templatedPathList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3SourceConfig

        if (fileFormatDescriptor != other.fileFormatDescriptor) return false
        if (historicalDataPathList != other.historicalDataPathList) return false
        if (roleArn != other.roleArn) return false
        if (templatedPathList != other.templatedPathList) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): S3SourceConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var fileFormatDescriptor: FileFormatDescriptor? = null
        public var historicalDataPathList: List<String>? = null
        public var roleArn: String? = null
        public var templatedPathList: List<String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: S3SourceConfig) : this() {
            this.fileFormatDescriptor = x.fileFormatDescriptor
            this.historicalDataPathList = x.historicalDataPathList
            this.roleArn = x.roleArn
            this.templatedPathList = x.templatedPathList
        }

        @PublishedApi
        internal fun build(): S3SourceConfig = S3SourceConfig(this)

        // No field is required, so nothing is defaulted.
        internal fun correctErrors(): Builder = this
    }
}
