/*
 * Immutable request value gathering what is needed to create a metric set: detector ARN, name,
 * description, frequency, source, metrics, dimensions, filters, timestamp column, offset, timezone
 * and tags, all optional. Callers fill a Builder through invoke, or through copy starting from an
 * existing request, and build passes it to the private constructor that reads each field once. The
 * constructor validates no field. equals, hashCode and toString walk the twelve fields in the same
 * fixed order.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of CreateMetricSet.
 */
public class CreateMetricSetRequest private constructor(builder: Builder) {
    public val anomalyDetectorArn: String? = builder.anomalyDetectorArn
    public val dimensionFilterList: List<MetricSetDimensionFilter>? = builder.dimensionFilterList
    public val dimensionList: List<String>? = builder.dimensionList
    public val metricList: List<Metric>? = builder.metricList
    public val metricSetDescription: String? = builder.metricSetDescription
    public val metricSetFrequency: Frequency? = builder.metricSetFrequency
    public val metricSetName: String? = builder.metricSetName
    public val metricSource: MetricSource? = builder.metricSource
    /**
     * Nullable, so null and 0 stay distinct in equals, and a null offset adds 0 to the hash.
     */
    public val offset: Int? = builder.offset
    /**
     * Tags compare as maps, so entry order does not affect equality.
     */
    public val tags: Map<String, String>? = builder.tags
    public val timestampColumn: TimestampColumn? = builder.timestampColumn
    public val timezone: String? = builder.timezone

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateMetricSetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        // Fields print in declaration order, comma separated, with null shown as the word null; a
        // request with only metricSetName = "m" starts
        // CreateMetricSetRequest(anomalyDetectorArn=null,dimensionFilterList=null, and so on.
        append("CreateMetricSetRequest(")
        append("anomalyDetectorArn=$anomalyDetectorArn,")
        append("dimensionFilterList=$dimensionFilterList,")
        append("dimensionList=$dimensionList,")
        append("metricList=$metricList,")
        append("metricSetDescription=$metricSetDescription,")
        append("metricSetFrequency=$metricSetFrequency,")
        append("metricSetName=$metricSetName,")
        append("metricSource=$metricSource,")
        append("offset=$offset,")
        append("tags=$tags,")
        append("timestampColumn=$timestampColumn,")
        append("timezone=$timezone")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, or 0 for
        // null, so field order changes the result; a request with every field null hashes to 0.
        var result = anomalyDetectorArn?.hashCode() ?: 0
        result = 31 * result + (dimensionFilterList?.hashCode() ?: 0)
        result = 31 * result + (dimensionList?.hashCode() ?: 0)
        result = 31 * result + (metricList?.hashCode() ?: 0)
        result = 31 * result + (metricSetDescription?.hashCode() ?: 0)
        result = 31 * result + (metricSetFrequency?.hashCode() ?: 0)
        result = 31 * result + (metricSetName?.hashCode() ?: 0)
        result = 31 * result + (metricSource?.hashCode() ?: 0)
        result = 31 * result + (offset?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (timestampColumn?.hashCode() ?: 0)
        result = 31 * result + (timezone?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes first, then the fields one by one below, returning false at the
        // first mismatch.
        if (other == null || this::class != other::class) return false

        other as CreateMetricSetRequest

        if (anomalyDetectorArn != other.anomalyDetectorArn) return false
        if (dimensionFilterList != other.dimensionFilterList) return false
        if (dimensionList != other.dimensionList) return false
        if (metricList != other.metricList) return false
        if (metricSetDescription != other.metricSetDescription) return false
        if (metricSetFrequency != other.metricSetFrequency) return false
        if (metricSetName != other.metricSetName) return false
        if (metricSource != other.metricSource) return false
        if (offset != other.offset) return false
        if (tags != other.tags) return false
        if (timestampColumn != other.timestampColumn) return false
        if (timezone != other.timezone) return false

        return true
    }

    /**
     * With the default empty block this yields an equal but distinct instance; any fields the
     * block sets replace the copied ones.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateMetricSetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var anomalyDetectorArn: String? = null
        public var dimensionFilterList: List<MetricSetDimensionFilter>? = null
        public var dimensionList: List<String>? = null
        public var metricList: List<Metric>? = null
        public var metricSetDescription: String? = null
        public var metricSetFrequency: Frequency? = null
        public var metricSetName: String? = null
        public var metricSource: MetricSource? = null
        public var offset: Int? = null
        public var tags: Map<String, String>? = null
        public var timestampColumn: TimestampColumn? = null
        public var timezone: String? = null

        @PublishedApi
        internal constructor()
        // Seeds every builder field from an existing request, which is what lets copy change some
        // fields and keep the rest.
        @PublishedApi
        internal constructor(x: CreateMetricSetRequest) : this() {
            this.anomalyDetectorArn = x.anomalyDetectorArn
            this.dimensionFilterList = x.dimensionFilterList
            this.dimensionList = x.dimensionList
            this.metricList = x.metricList
            this.metricSetDescription = x.metricSetDescription
            this.metricSetFrequency = x.metricSetFrequency
            this.metricSetName = x.metricSetName
            this.metricSource = x.metricSource
            this.offset = x.offset
            this.tags = x.tags
            this.timestampColumn = x.timestampColumn
            this.timezone = x.timezone
        }

        @PublishedApi
        internal fun build(): CreateMetricSetRequest = CreateMetricSetRequest(this)

        // Returns the builder unchanged; unlike the ConflictException builder it fills in no
        // defaults.
        internal fun correctErrors(): Builder = this
    }
}
