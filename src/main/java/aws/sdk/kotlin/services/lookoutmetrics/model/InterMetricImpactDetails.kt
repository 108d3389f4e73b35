/*
 * Describes one measure's link to an anomaly group: the group id, the measure name, a contribution
 * percentage and a RelationshipType, held as an immutable value built through the nested Builder.
 * The companion invoke and copy both go through the Builder and the private constructor, so unset
 * properties stay null. equals and hashCode cover all four properties in declaration order, so a
 * change to any one of them, the percentage included, makes the instance unequal.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How a measure relates to an anomaly group.
 */
public class InterMetricImpactDetails private constructor(builder: Builder) {
    public val anomalyGroupId: String? = builder.anomalyGroupId
    /**
     * Double? rather than Double, so an absent percentage is null instead of 0.0.
     */
    public val contributionPercentage: Double? = builder.contributionPercentage
    public val metricName: String? = builder.metricName
    public val relationshipType: RelationshipType? = builder.relationshipType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InterMetricImpactDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InterMetricImpactDetails(")
        append("anomalyGroupId=$anomalyGroupId,")
        append("contributionPercentage=$contributionPercentage,")
        append("metricName=$metricName,")
        append("relationshipType=$relationshipType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = anomalyGroupId?.hashCode() ?: 0
        result = 31 * result + (contributionPercentage?.hashCode() ?: 0)
        result = 31 * result + (metricName?.hashCode() ?: 0)
        result = 31 * result + (relationshipType?.hashCode() ?: 0)
        // Each step multiplies the running value by 31 and adds the next property's hash, wrapping
        // on Int overflow; null properties add 0.
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InterMetricImpactDetails

        if (anomalyGroupId != other.anomalyGroupId) return false
        // Comparison is exact: 12.5 and 12.500000001 count as different percentages.
        if (contributionPercentage != other.contributionPercentage) return false
        if (metricName != other.metricName) return false
        if (relationshipType != other.relationshipType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): InterMetricImpactDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var anomalyGroupId: String? = null
        public var contributionPercentage: Double? = null
        public var metricName: String? = null
        public var relationshipType: RelationshipType? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: InterMetricImpactDetails) : this() {
            this.anomalyGroupId = x.anomalyGroupId
            this.contributionPercentage = x.contributionPercentage
            this.metricName = x.metricName
            // Copies all four properties, which lets copy { metricName = "m" } change only the
            // name.
            this.relationshipType = x.relationshipType
        }

        @PublishedApi
        internal fun build(): InterMetricImpactDetails = InterMetricImpactDetails(this)

        internal fun correctErrors(): Builder = this
    }
}
