/*
 * Immutable record of one data quality measurement: a type from DataQualityMetricType, a numeric
 * value, a description and the related column name, all optional. It is built through a Builder
 * via invoke or copy, and build passes the builder to the private constructor that reads each
 * field. Equality and hash combine all four fields in declaration order.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One data quality metric.
 */
public class DataQualityMetric private constructor(builder: Builder) {
    public val metricDescription: String? = builder.metricDescription
    public val metricType: DataQualityMetricType? = builder.metricType
    /**
     * Nullable, so an unset value stays distinct from 0.0.
     */
    public val metricValue: Double? = builder.metricValue
    public val relatedColumnName: String? = builder.relatedColumnName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DataQualityMetric = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataQualityMetric(")
        append("metricDescription=$metricDescription,")
        append("metricType=$metricType,")
        append("metricValue=$metricValue,")
        append("relatedColumnName=$relatedColumnName")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from the description's hash, or 0 when null, then folds in type, value and column
        // in that order with multiplier 31.
        var result = metricDescription?.hashCode() ?: 0
        result = 31 * result + (metricType?.hashCode() ?: 0)
        result = 31 * result + (metricValue?.hashCode() ?: 0)
        result = 31 * result + (relatedColumnName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DataQualityMetric

        if (metricDescription != other.metricDescription) return false
        // Known metric types are singletons compared by identity, while SdkUnknown is a data class
        // compared by its text.
        if (metricType != other.metricType) return false
        if (metricValue != other.metricValue) return false
        if (relatedColumnName != other.relatedColumnName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DataQualityMetric = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var metricDescription: String? = null
        public var metricType: DataQualityMetricType? = null
        public var metricValue: Double? = null
        public var relatedColumnName: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DataQualityMetric) : this() {
            this.metricDescription = x.metricDescription
            this.metricType = x.metricType
            this.metricValue = x.metricValue
            this.relatedColumnName = x.relatedColumnName
        }

        @PublishedApi
        internal fun build(): DataQualityMetric = DataQualityMetric(this)

        // Returns the builder as is; no field gets a default filled in.
        internal fun correctErrors(): Builder = this
    }
}
