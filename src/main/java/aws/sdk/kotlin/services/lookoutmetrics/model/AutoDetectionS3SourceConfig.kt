/*
 * Holds two optional lists of S3 paths, the historical data paths and the templated paths, used as
 * input for detecting a metric set's configuration. Instances are built only through Builder, by
 * invoke or by copy. Equality and hashing compare both lists by content and order.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The S3 paths to detect a metric set's configuration from.
 */
public class AutoDetectionS3SourceConfig private constructor(builder: Builder) {
    /**
     * The strings are not validated, and an empty list is kept distinct from null.
     */
    public val historicalDataPathList: List<String>? = builder.historicalDataPathList
    public val templatedPathList: List<String>? = builder.templatedPathList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AutoDetectionS3SourceConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AutoDetectionS3SourceConfig(")
        append("historicalDataPathList=$historicalDataPathList,")
        append("templatedPathList=$templatedPathList")
        append(")")
    }

    override fun hashCode(): Int {
        // With both lists null the hash is 0. With historical null and templated set to
        // emptyList(), it is 31 * 0 + 1 = 1, because an empty list hashes to 1.
        var result = historicalDataPathList?.hashCode() ?: 0
        result = 31 * result + (templatedPathList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AutoDetectionS3SourceConfig

        if (historicalDataPathList != other.historicalDataPathList) return false
        if (templatedPathList != other.templatedPathList) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): AutoDetectionS3SourceConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var historicalDataPathList: List<String>? = null
        public var templatedPathList: List<String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AutoDetectionS3SourceConfig) : this() {
            // Assigns the same list references, so a mutable list passed in earlier is shared by
            // the copy.
            this.historicalDataPathList = x.historicalDataPathList
            this.templatedPathList = x.templatedPathList
        }

        @PublishedApi
        internal fun build(): AutoDetectionS3SourceConfig = AutoDetectionS3SourceConfig(this)

        internal fun correctErrors(): Builder = this
    }
}
