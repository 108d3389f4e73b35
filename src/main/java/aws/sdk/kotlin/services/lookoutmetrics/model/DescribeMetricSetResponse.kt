/*
 * Holds the DescribeMetricSet output: the metric set's ARN, name and description, the ARN of the
 * detector it belongs to, timestamps, frequency, source, offset, timestamp column and timezone,
 * plus three lists for dimensions, dimension filters and metrics. All fourteen values are nullable
 * and are read from the Builder once, when build calls the private constructor. toString,
 * hashCode, equals and Builder(x) each handle the fourteen fields in the same order. copy chains
 * Builder(x), the caller's block and build, so a new field must be added everywhere to keep copies
 * complete and equality correct.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The output of DescribeMetricSet.
 */
public class DescribeMetricSetResponse private constructor(builder: Builder) {
    public val anomalyDetectorArn: String? = builder.anomalyDetectorArn
    public val creationTime: Instant? = builder.creationTime
    /**
     * Lists are held exactly as the builder supplied them. List equality compares elements in
     * order, so the same items in a different order make two responses unequal.
     */
    public val dimensionFilterList: List<MetricSetDimensionFilter>? = builder.dimensionFilterList
    public val dimensionList: List<String>? = builder.dimensionList
    public val lastModificationTime: Instant? = builder.lastModificationTime
    public val metricList: List<Metric>? = builder.metricList
    public val metricSetArn: String? = builder.metricSetArn
    public val metricSetDescription: String? = builder.metricSetDescription
    public val metricSetFrequency: Frequency? = builder.metricSetFrequency
    public val metricSetName: String? = builder.metricSetName
    public val metricSource: MetricSource? = builder.metricSource
    /**
     * offset is a nullable Int, so an unset value stays null instead of falling back to 0.
     */
    public val offset: Int? = builder.offset
    public val timestampColumn: TimestampColumn? = builder.timestampColumn
    public val timezone: String? = builder.timezone

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeMetricSetResponse = Builder().apply(block).build()
    }

    /**
     * Writes the fields in declaration order. Lists print through their own toString; for example,
     * a dimension list of a and b appears as dimensionList=[a, b].
     */
    override fun toString(): String = buildString {
        append("DescribeMetricSetResponse(")
        append("anomalyDetectorArn=$anomalyDetectorArn,")
        append("creationTime=$creationTime,")
        append("dimensionFilterList=$dimensionFilterList,")
        append("dimensionList=$dimensionList,")
        append("lastModificationTime=$lastModificationTime,")
        append("metricList=$metricList,")
        append("metricSetArn=$metricSetArn,")
        append("metricSetDescription=$metricSetDescription,")
        append("metricSetFrequency=$metricSetFrequency,")
        append("metricSetName=$metricSetName,")
        append("metricSource=$metricSource,")
        append("offset=$offset,")
        append("timestampColumn=$timestampColumn,")
        append("timezone=$timezone")
        append(")")
    }

    /**
     * Applies result = 31 * result + hash across all fourteen fields. With only offset = 5 set and
     * everything else null, the running result is 5 after offset. The two later null fields
     * multiply it by 31 twice, so the hash is 5 * 31 * 31 = 4805.
     */
    override fun hashCode(): Int {
        var result = anomalyDetectorArn?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (dimensionFilterList?.hashCode() ?: 0)
        result = 31 * result + (dimensionList?.hashCode() ?: 0)
        result = 31 * result + (lastModificationTime?.hashCode() ?: 0)
        result = 31 * result + (metricList?.hashCode() ?: 0)
        result = 31 * result + (metricSetArn?.hashCode() ?: 0)
        result = 31 * result + (metricSetDescription?.hashCode() ?: 0)
        result = 31 * result + (metricSetFrequency?.hashCode() ?: 0)
        result = 31 * result + (metricSetName?.hashCode() ?: 0)
        result = 31 * result + (metricSource?.hashCode() ?: 0)
        result = 31 * result + (offset?.hashCode() ?: 0)
        result = 31 * result + (timestampColumn?.hashCode() ?: 0)
        result = 31 * result + (timezone?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same class, then checks each field in declaration order and returns false
     * at the first difference. Nested lists and objects are compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeMetricSetResponse

        if (anomalyDetectorArn != other.anomalyDetectorArn) return false
        if (creationTime != other.creationTime) return false
        if (dimensionFilterList != other.dimensionFilterList) return false
        if (dimensionList != other.dimensionList) return false
        if (lastModificationTime != other.lastModificationTime) return false
        if (metricList != other.metricList) return false
        if (metricSetArn != other.metricSetArn) return false
        if (metricSetDescription != other.metricSetDescription) return false
        if (metricSetFrequency != other.metricSetFrequency) return false
        if (metricSetName != other.metricSetName) return false
        if (metricSource != other.metricSource) return false
        if (offset != other.offset) return false
        if (timestampColumn != other.timestampColumn) return false
        if (timezone != other.timezone) return false

        return true
    }

    /**
     * Derives a new response from this one. For example, copy { metricList = null } gives a
     * response equal to this one except for metricList. Lists the block does not reassign are the
     * same objects as in the original.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeMetricSetResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var anomalyDetectorArn: String? = null
        public var creationTime: Instant? = null
        public var dimensionFilterList: List<MetricSetDimensionFilter>? = null
        public var dimensionList: List<String>? = null
        public var lastModificationTime: Instant? = null
        public var metricList: List<Metric>? = null
        public var metricSetArn: String? = null
        public var metricSetDescription: String? = null
        public var metricSetFrequency: Frequency? = null
        public var metricSetName: String? = null
        public var metricSource: MetricSource? = null
        public var offset: Int? = null
        public var timestampColumn: TimestampColumn? = null
        public var timezone: String? = null

        @PublishedApi
        internal constructor()
        // Takes over every field reference from the source response without copying lists, so the
        // source and the builder share list objects until one is reassigned.
        @PublishedApi
        internal constructor(x: DescribeMetricSetResponse) : this() {
            this.anomalyDetectorArn = x.anomalyDetectorArn
            this.creationTime = x.creationTime
            this.dimensionFilterList = x.dimensionFilterList
            this.dimensionList = x.dimensionList
            this.lastModificationTime = x.lastModificationTime
            this.metricList = x.metricList
            this.metricSetArn = x.metricSetArn
            this.metricSetDescription = x.metricSetDescription
            this.metricSetFrequency = x.metricSetFrequency
            this.metricSetName = x.metricSetName
            this.metricSource = x.metricSource
            this.offset = x.offset
            this.timestampColumn = x.timestampColumn
            this.timezone = x.timezone
        }

        @PublishedApi
        internal fun build(): DescribeMetricSetResponse = DescribeMetricSetResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
