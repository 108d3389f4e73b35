/*
 * Groups a list of DataQualityMetric entries with a metricSetArn string, as an immutable value
 * built through a mutable Builder. Both fields are optional and pass through from the Builder
 * unchanged. copy uses the current values as the Builder's starting point, so a block that sets
 * only metricSetArn keeps the same list reference. Two instances are equal when their lists match
 * element by element, in order, and their identifiers match, nulls included.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The data quality metrics of a metric set.
 */
public class MetricSetDataQualityMetric private constructor(builder: Builder) {
    public val dataQualityMetricList: List<DataQualityMetric>? = builder.dataQualityMetricList
    public val metricSetArn: String? = builder.metricSetArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): MetricSetDataQualityMetric = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MetricSetDataQualityMetric(")
        append("dataQualityMetricList=$dataQualityMetricList,")
        append("metricSetArn=$metricSetArn")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list adds 0, while an empty list adds the List contract's hash for no elements,
        // which is 1. So null and empty lists hash differently and are not equal.
        var result = dataQualityMetricList?.hashCode() ?: 0
        result = 31 * result + (metricSetArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MetricSetDataQualityMetric

        if (dataQualityMetricList != other.dataQualityMetricList) return false
        if (metricSetArn != other.metricSetArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): MetricSetDataQualityMetric = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dataQualityMetricList: List<DataQualityMetric>? = null
        public var metricSetArn: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: MetricSetDataQualityMetric) : this() {
            this.dataQualityMetricList = x.dataQualityMetricList
            this.metricSetArn = x.metricSetArn
        }

        @PublishedApi
        internal fun build(): MetricSetDataQualityMetric = MetricSetDataQualityMetric(this)

        internal fun correctErrors(): Builder = this
    }
}
