/*
 * Carries one group of anomalous metrics: an identifier, a score, start and end times kept as
 * plain strings, the primary metric name and a list of MetricLevelImpact entries. Instances are
 * built through Builder, either fresh through the companion invoke or seeded from an existing
 * group through copy, and every field may stay null. Equality and hashing cover all six fields,
 * and the impact list is compared element by element through List equality.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A group of anomalous metrics.
 */
public class AnomalyGroup private constructor(builder: Builder) {
    public val anomalyGroupId: String? = builder.anomalyGroupId
    /**
     * A nullable boxed score; no range is enforced here.
     */
    public val anomalyGroupScore: Double? = builder.anomalyGroupScore
    /**
     * Times are strings rather than Instant, so no parsing or ordering check happens, and an end
     * time before the start time is accepted.
     */
    public val endTime: String? = builder.endTime
    public val metricLevelImpactList: List<MetricLevelImpact>? = builder.metricLevelImpactList
    public val primaryMetricName: String? = builder.primaryMetricName
    public val startTime: String? = builder.startTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AnomalyGroup = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AnomalyGroup(")
        append("anomalyGroupId=$anomalyGroupId,")
        append("anomalyGroupScore=$anomalyGroupScore,")
        append("endTime=$endTime,")
        append("metricLevelImpactList=$metricLevelImpactList,")
        append("primaryMetricName=$primaryMetricName,")
        append("startTime=$startTime")
        append(")")
    }

    /**
     * Uses the same field order as equals. An instance with only anomalyGroupScore set hashes to
     * that Double's hash times 31^4, because each of the four later null fields multiplies by 31
     * and adds 0.
     */
    override fun hashCode(): Int {
        var result = anomalyGroupId?.hashCode() ?: 0
        result = 31 * result + (anomalyGroupScore?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (metricLevelImpactList?.hashCode() ?: 0)
        result = 31 * result + (primaryMetricName?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AnomalyGroup

        if (anomalyGroupId != other.anomalyGroupId) return false
        if (anomalyGroupScore != other.anomalyGroupScore) return false
        if (endTime != other.endTime) return false
        // Lists compare by size and element order, so the same impacts in a different order make
        // two groups unequal.
        if (metricLevelImpactList != other.metricLevelImpactList) return false
        if (primaryMetricName != other.primaryMetricName) return false
        if (startTime != other.startTime) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): AnomalyGroup = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var anomalyGroupId: String? = null
        public var anomalyGroupScore: Double? = null
        public var endTime: String? = null
        public var metricLevelImpactList: List<MetricLevelImpact>? = null
        public var primaryMetricName: String? = null
        public var startTime: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AnomalyGroup) : this() {
            this.anomalyGroupId = x.anomalyGroupId
            this.anomalyGroupScore = x.anomalyGroupScore
            this.endTime = x.endTime
            this.metricLevelImpactList = x.metricLevelImpactList
            this.primaryMetricName = x.primaryMetricName
            this.startTime = x.startTime
        }

        @PublishedApi
        internal fun build(): AnomalyGroup = AnomalyGroup(this)

        internal fun correctErrors(): Builder = this
    }
}
