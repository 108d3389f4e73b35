/*
 * Bundles nine optional inputs around a metricSetArn into an immutable value built through a
 * mutable Builder: description, frequency, source, offset, timestamp column, dimension names,
 * dimension filters and metrics. Every field is nullable and nothing is validated or defaulted, so
 * a request may set just the identifier and a single change. The companion invoke configures a
 * fresh Builder and calls build. copy first loads all nine current values, so a block that edits
 * one field keeps the rest. toString, hashCode and equals visit the fields in declaration order,
 * and list fields compare element by element.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of UpdateMetricSet.
 */
public class UpdateMetricSetRequest private constructor(builder: Builder) {
    public val dimensionFilterList: List<MetricSetDimensionFilter>? = builder.dimensionFilterList
    /**
     * Order and duplicates in dimensionList are kept as given, and both affect equality.
     */
    public val dimensionList: List<String>? = builder.dimensionList
    public val metricList: List<Metric>? = builder.metricList
    public val metricSetArn: String? = builder.metricSetArn
    public val metricSetDescription: String? = builder.metricSetDescription
    public val metricSetFrequency: Frequency? = builder.metricSetFrequency
    public val metricSource: MetricSource? = builder.metricSource
    /**
     * A plain nullable Int with no range check; zero and negative values are kept as given.
     */
    public val offset: Int? = builder.offset
    public val timestampColumn: TimestampColumn? = builder.timestampColumn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateMetricSetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateMetricSetRequest(")
        append("dimensionFilterList=$dimensionFilterList,")
        append("dimensionList=$dimensionList,")
        append("metricList=$metricList,")
        append("metricSetArn=$metricSetArn,")
        append("metricSetDescription=$metricSetDescription,")
        append("metricSetFrequency=$metricSetFrequency,")
        append("metricSource=$metricSource,")
        append("offset=$offset,")
        append("timestampColumn=$timestampColumn")
        append(")")
    }

    override fun hashCode(): Int {
        // Folding uses result = 31 * result + hash, with null as 0. With only offset = 2 set, the
        // steps give zeros up to offset, 2 at offset, and 2 * 31 = 62 after timestampColumn.
        var result = dimensionFilterList?.hashCode() ?: 0
        result = 31 * result + (dimensionList?.hashCode() ?: 0)
        result = 31 * result + (metricList?.hashCode() ?: 0)
        result = 31 * result + (metricSetArn?.hashCode() ?: 0)
        result = 31 * result + (metricSetDescription?.hashCode() ?: 0)
        result = 31 * result + (metricSetFrequency?.hashCode() ?: 0)
        result = 31 * result + (metricSource?.hashCode() ?: 0)
        result = 31 * result + (offset?.hashCode() ?: 0)
        result = 31 * result + (timestampColumn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateMetricSetRequest

        // Comparison starts with the list fields and returns false at the first field that
        // differs.
        if (dimensionFilterList != other.dimensionFilterList) return false
        if (dimensionList != other.dimensionList) return false
        if (metricList != other.metricList) return false
        if (metricSetArn != other.metricSetArn) return false
        if (metricSetDescription != other.metricSetDescription) return false
        if (metricSetFrequency != other.metricSetFrequency) return false
        if (metricSource != other.metricSource) return false
        if (offset != other.offset) return false
        if (timestampColumn != other.timestampColumn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateMetricSetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dimensionFilterList: List<MetricSetDimensionFilter>? = null
        public var dimensionList: List<String>? = null
        public var metricList: List<Metric>? = null
        public var metricSetArn: String? = null
        public var metricSetDescription: String? = null
        public var metricSetFrequency: Frequency? = null
        public var metricSource: MetricSource? = null
        public var offset: Int? = null
        public var timestampColumn: TimestampColumn? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateMetricSetRequest) : this() {
            // List references are taken over as they are; no element copying happens here.
            this.dimensionFilterList = x.dimensionFilterList
            this.dimensionList = x.dimensionList
            this.metricList = x.metricList
            this.metricSetArn = x.metricSetArn
            this.metricSetDescription = x.metricSetDescription
            this.metricSetFrequency = x.metricSetFrequency
            this.metricSource = x.metricSource
            this.offset = x.offset
            this.timestampColumn = x.timestampColumn
        }

        @PublishedApi
        internal fun build(): UpdateMetricSetRequest = UpdateMetricSetRequest(this)

        // No field is required, so the Builder is returned as is.
        internal fun correctErrors(): Builder = this
    }
}
