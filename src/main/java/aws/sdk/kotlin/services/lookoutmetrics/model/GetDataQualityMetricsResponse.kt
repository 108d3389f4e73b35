/*
 * Output of GetDataQualityMetrics, holding the list of per-detector data quality metrics as an
 * immutable value built through the nested Builder. The response keeps whatever List reference the
 * Builder held at build time. equals and hashCode go through List equality, so two responses match
 * when their lists hold equal elements in the same order. A null list and an empty list differ:
 * null hashes to 0 and never equals an empty list.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of GetDataQualityMetrics.
 */
public class GetDataQualityMetricsResponse private constructor(builder: Builder) {
    public val anomalyDetectorDataQualityMetricList: List<AnomalyDetectorDataQualityMetric>? = builder.anomalyDetectorDataQualityMetricList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetDataQualityMetricsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetDataQualityMetricsResponse(")
        append("anomalyDetectorDataQualityMetricList=$anomalyDetectorDataQualityMetricList")
        append(")")
    }

    override fun hashCode(): Int {
        var result = anomalyDetectorDataQualityMetricList?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDataQualityMetricsResponse

        if (anomalyDetectorDataQualityMetricList != other.anomalyDetectorDataQualityMetricList) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetDataQualityMetricsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var anomalyDetectorDataQualityMetricList: List<AnomalyDetectorDataQualityMetric>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetDataQualityMetricsResponse) : this() {
            // Copies the list reference, not its elements.
            this.anomalyDetectorDataQualityMetricList = x.anomalyDetectorDataQualityMetricList
        }

        @PublishedApi
        internal fun build(): GetDataQualityMetricsResponse = GetDataQualityMetricsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
