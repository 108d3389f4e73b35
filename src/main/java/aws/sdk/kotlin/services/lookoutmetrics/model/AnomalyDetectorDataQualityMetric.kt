/*
 * Pairs an optional start timestamp with an optional list of metric set data quality metrics in an
 * immutable object built only through its Builder. copy seeds a new Builder from an existing
 * instance before applying changes. Equality and hashing cover both fields, so two objects match
 * only when their lists hold equal elements in the same order and their timestamps are equal.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class AnomalyDetectorDataQualityMetric private constructor(builder: Builder) {
    val metricSetDataQualityMetricList: List<MetricSetDataQualityMetric>? = builder.metricSetDataQualityMetricList
    val startTimestamp: Instant? = builder.startTimestamp

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): AnomalyDetectorDataQualityMetric = Builder(this).apply(block).build()

    override fun toString(): String = buildString {
        append("AnomalyDetectorDataQualityMetric(")
        append("metricSetDataQualityMetricList=$metricSetDataQualityMetricList,")
        append("startTimestamp=$startTimestamp")
        append(")")
    }

    override fun hashCode(): Int {
        var result = metricSetDataQualityMetricList?.hashCode() ?: 0
        // Combines the two field hashes with the usual multiply-by-31 step; with a null list and a
        // null timestamp the result is 31 * 0 + 0 = 0.
        result = 31 * result + (startTimestamp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AnomalyDetectorDataQualityMetric

        if (metricSetDataQualityMetricList != other.metricSetDataQualityMetricList) return false
        if (startTimestamp != other.startTimestamp) return false

        return true
    }

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): AnomalyDetectorDataQualityMetric = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var metricSetDataQualityMetricList: List<MetricSetDataQualityMetric>? = null
        var startTimestamp: Instant? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AnomalyDetectorDataQualityMetric) : this() {
            // The new Builder receives the same list reference, not a copy of its elements.
            this.metricSetDataQualityMetricList = x.metricSetDataQualityMetricList
            this.startTimestamp = x.startTimestamp
        }

        @PublishedApi
        internal fun build(): AnomalyDetectorDataQualityMetric = AnomalyDetectorDataQualityMetric(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
