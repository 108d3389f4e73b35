/*
 * Groups three optional detected settings for a metric set: the analysis frequency and the offset
 * as DetectedField values, and the metric source as a DetectedMetricSource. Instances are
 * immutable and come only from the nested Builder. The companion invoke starts that Builder with
 * all fields null, while copy starts it from an existing instance. build passes the Builder to the
 * private constructor, which takes a snapshot of each field. equals, hashCode and toString all
 * handle the three fields in the same order, and null is an ordinary value throughout.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about how the source data should be interpreted.
 */
public class DetectedMetricSetConfig private constructor(builder: Builder) {
    /**
     * The frequency of metric analysis.
     */
    public val metricSetFrequency: aws.sdk.kotlin.services.lookoutmetrics.model.DetectedField? = builder.metricSetFrequency
    /**
     * Contains information about how metrics associated with this dataset are specified in the source data.
     */
    public val metricSource: aws.sdk.kotlin.services.lookoutmetrics.model.DetectedMetricSource? = builder.metricSource
    /**
     * The detected offset.
     */
    public val offset: aws.sdk.kotlin.services.lookoutmetrics.model.DetectedField? = builder.offset

    public companion object {
        /**
         * Any field the block does not assign stays null in the built object.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DetectedMetricSetConfig = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("DetectedMetricSetConfig(")
        append("metricSetFrequency=$metricSetFrequency,")
        append("metricSource=$metricSource,")
        append("offset=$offset")
        append(")")
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + hash, with null as 0; for
     * hashes a, b and c this gives 961a + 31b + c, so swapping the values of two fields changes
     * the result.
     */
    override fun hashCode(): Int {
        var result = metricSetFrequency?.hashCode() ?: 0
        result = 31 * result + (metricSource?.hashCode() ?: 0)
        result = 31 * result + (offset?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match, so a subtype with the same fields is not equal.
        if (other == null || this::class != other::class) return false

        other as DetectedMetricSetConfig

        // Kotlin's != is null-aware, so two nulls match and a null never equals a set value.
        if (metricSetFrequency != other.metricSetFrequency) return false
        if (metricSource != other.metricSource) return false
        if (offset != other.offset) return false

        return true
    }

    /**
     * Starts from this instance's values, and the block may overwrite any of them before a new
     * object is built.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DetectedMetricSetConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var metricSetFrequency: aws.sdk.kotlin.services.lookoutmetrics.model.DetectedField? = null
        public var metricSource: aws.sdk.kotlin.services.lookoutmetrics.model.DetectedMetricSource? = null
        public var offset: aws.sdk.kotlin.services.lookoutmetrics.model.DetectedField? = null

        @PublishedApi
        internal constructor()

        // Copies references, so the new Builder shares the existing nested objects instead of
        // copying them deeply.
        @PublishedApi
        internal constructor(x: DetectedMetricSetConfig) : this() {
            this.metricSetFrequency = x.metricSetFrequency
            this.metricSource = x.metricSource
            this.offset = x.offset
        }
        @PublishedApi
        internal fun build(): DetectedMetricSetConfig = DetectedMetricSetConfig(this)

        public inline fun metricSetFrequency(block: aws.sdk.kotlin.services.lookoutmetrics.model.DetectedField.Builder.() -> Unit) { this.metricSetFrequency = aws.sdk.kotlin.services.lookoutmetrics.model.DetectedField(block) }

        // Replaces metricSource with a value built through DetectedMetricSource's own Builder.
        public inline fun metricSource(block: aws.sdk.kotlin.services.lookoutmetrics.model.DetectedMetricSource.Builder.() -> Unit) { this.metricSource = aws.sdk.kotlin.services.lookoutmetrics.model.DetectedMetricSource(block) }

        public inline fun offset(block: aws.sdk.kotlin.services.lookoutmetrics.model.DetectedField.Builder.() -> Unit) { this.offset = aws.sdk.kotlin.services.lookoutmetrics.model.DetectedField(block) }
        // Returns the Builder as it is, and no defaults are filled in for fields left unset.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
