/*
 * Carries the DetectMetricSetConfig input: an anomaly detector ARN and an
 * AutoDetectionMetricSource, both nullable. The Builder's values become immutable fields when
 * build runs. equals and hashCode use both fields, so two requests with the same ARN but sources
 * that are not equal under the source type's own equals compare unequal.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of DetectMetricSetConfig.
 */
public class DetectMetricSetConfigRequest private constructor(builder: Builder) {
    public val anomalyDetectorArn: String? = builder.anomalyDetectorArn
    public val autoDetectionMetricSource: AutoDetectionMetricSource? = builder.autoDetectionMetricSource

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DetectMetricSetConfigRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetectMetricSetConfigRequest(")
        append("anomalyDetectorArn=$anomalyDetectorArn,")
        append("autoDetectionMetricSource=$autoDetectionMetricSource")
        append(")")
    }

    /**
     * Because the ARN comes first, it matters which field is set. An ARN with hash h and a null
     * source give 31 * h, while a null ARN and a source with hash s give s.
     */
    override fun hashCode(): Int {
        var result = anomalyDetectorArn?.hashCode() ?: 0
        result = 31 * result + (autoDetectionMetricSource?.hashCode() ?: 0)
        return result
    }

    /**
     * Only an object of exactly this class can match. After that, both the ARN and the source must
     * be equal, with null equal to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetectMetricSetConfigRequest

        if (anomalyDetectorArn != other.anomalyDetectorArn) return false
        if (autoDetectionMetricSource != other.autoDetectionMetricSource) return false

        return true
    }

    /**
     * Returns a new request that starts from this one's ARN and source and then applies the block.
     * For example, copy { autoDetectionMetricSource = null } keeps the ARN and drops the source.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DetectMetricSetConfigRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var anomalyDetectorArn: String? = null
        public var autoDetectionMetricSource: AutoDetectionMetricSource? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DetectMetricSetConfigRequest) : this() {
            // Both values are taken over by reference, so a copied request points to the same
            // source object as the original unless the block replaces it.
            this.anomalyDetectorArn = x.anomalyDetectorArn
            this.autoDetectionMetricSource = x.autoDetectionMetricSource
        }

        @PublishedApi
        internal fun build(): DetectMetricSetConfigRequest = DetectMetricSetConfigRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
