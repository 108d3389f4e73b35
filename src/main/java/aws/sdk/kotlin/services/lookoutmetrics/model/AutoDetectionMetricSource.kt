/*
 * Wraps a single optional AutoDetectionS3SourceConfig that names the source to detect a metric
 * set's configuration from. Equality, hashing and printing all delegate to that nested object.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The source data to detect a metric set's configuration from.
 */
public class AutoDetectionMetricSource private constructor(builder: Builder) {
    public val s3SourceConfig: AutoDetectionS3SourceConfig? = builder.s3SourceConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AutoDetectionMetricSource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AutoDetectionMetricSource(")
        append("s3SourceConfig=$s3SourceConfig")
        append(")")
    }

    override fun hashCode(): Int {
        // With only one field, the hash is just the nested config's hash, or 0 when it is null.
        var result = s3SourceConfig?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AutoDetectionMetricSource

        // Two sources are equal exactly when their nested configs are equal, including when both
        // are null.
        if (s3SourceConfig != other.s3SourceConfig) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): AutoDetectionMetricSource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var s3SourceConfig: AutoDetectionS3SourceConfig? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AutoDetectionMetricSource) : this() {
            // Shares the nested config by reference with the source instance.
            this.s3SourceConfig = x.s3SourceConfig
        }

        @PublishedApi
        internal fun build(): AutoDetectionMetricSource = AutoDetectionMetricSource(this)

        // Nothing is required, so the builder is returned unchanged.
        internal fun correctErrors(): Builder = this
    }
}
