/*
 * Input of GetDataQualityMetrics, carrying an anomaly detector ARN and a metric set ARN as an
 * immutable value. It is built with the companion invoke or copy, both of which pass a Builder to
 * the private constructor; nothing here requires either ARN, so unset ones stay null. equals
 * compares anomalyDetectorArn before metricSetArn and stops at the first difference, and hashCode
 * mixes them in the same order.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of GetDataQualityMetrics.
 */
public class GetDataQualityMetricsRequest private constructor(builder: Builder) {
    public val anomalyDetectorArn: String? = builder.anomalyDetectorArn
    public val metricSetArn: String? = builder.metricSetArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetDataQualityMetricsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetDataQualityMetricsRequest(")
        append("anomalyDetectorArn=$anomalyDetectorArn,")
        append("metricSetArn=$metricSetArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = anomalyDetectorArn?.hashCode() ?: 0
        // Example: ARNs "a" and "b" hash to 31*"a".hashCode() + "b".hashCode(), so swapping the
        // two values usually changes the hash.
        result = 31 * result + (metricSetArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDataQualityMetricsRequest

        if (anomalyDetectorArn != other.anomalyDetectorArn) return false
        if (metricSetArn != other.metricSetArn) return false

        // Reached only when both ARNs match, including when both are null.
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetDataQualityMetricsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var anomalyDetectorArn: String? = null
        public var metricSetArn: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetDataQualityMetricsRequest) : this() {
            this.anomalyDetectorArn = x.anomalyDetectorArn
            this.metricSetArn = x.metricSetArn
        }

        @PublishedApi
        internal fun build(): GetDataQualityMetricsRequest = GetDataQualityMetricsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
