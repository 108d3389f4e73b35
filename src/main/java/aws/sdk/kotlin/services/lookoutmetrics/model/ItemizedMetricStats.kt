/*
 * Pairs a measure name with how many times it occurs, as an immutable value built through the
 * nested Builder. Both properties are nullable, so an unset count is null and distinct from 0 in
 * equals, though both add 0 to the hash. The companion invoke and copy both feed a Builder into
 * the private constructor.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How often a measure occurs in an anomaly group.
 */
public class ItemizedMetricStats private constructor(builder: Builder) {
    public val metricName: String? = builder.metricName
    public val occurrenceCount: Int? = builder.occurrenceCount

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ItemizedMetricStats = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ItemizedMetricStats(")
        append("metricName=$metricName,")
        append("occurrenceCount=$occurrenceCount")
        append(")")
    }

    override fun hashCode(): Int {
        var result = metricName?.hashCode() ?: 0
        // Example: metricName "m" with count 3 gives 31*"m".hashCode() + 3.
        result = 31 * result + (occurrenceCount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ItemizedMetricStats

        if (metricName != other.metricName) return false
        // A null count and a count of 0 are unequal here, even though they hash the same.
        if (occurrenceCount != other.occurrenceCount) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ItemizedMetricStats = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var metricName: String? = null
        public var occurrenceCount: Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ItemizedMetricStats) : this() {
            this.metricName = x.metricName
            this.occurrenceCount = x.occurrenceCount
        }

        @PublishedApi
        internal fun build(): ItemizedMetricStats = ItemizedMetricStats(this)

        internal fun correctErrors(): Builder = this
    }
}
