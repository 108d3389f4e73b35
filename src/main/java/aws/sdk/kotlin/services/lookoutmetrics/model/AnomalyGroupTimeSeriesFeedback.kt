/*
 * Records whether one time series in an anomaly group is anomalous, and all three fields are
 * required. Builder collects the values as nullable, and they are checked only when build
 * constructs the instance. So AnomalyGroupTimeSeriesFeedback { isAnomaly = true } throws, because
 * both ids are missing. correctErrors can be called on the builder first to fill absent fields
 * with defaults.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Feedback on whether a time series is anomalous.
 */
public class AnomalyGroupTimeSeriesFeedback private constructor(builder: Builder) {
    public val anomalyGroupId: String = requireNotNull(builder.anomalyGroupId) { "A non-null value must be provided for anomalyGroupId" }
    /**
     * Builder holds a Boolean?, so an unset flag stays distinct from false until build rejects it.
     */
    public val isAnomaly: Boolean = requireNotNull(builder.isAnomaly) { "A non-null value must be provided for isAnomaly" }
    public val timeSeriesId: String = requireNotNull(builder.timeSeriesId) { "A non-null value must be provided for timeSeriesId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AnomalyGroupTimeSeriesFeedback = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AnomalyGroupTimeSeriesFeedback(")
        append("anomalyGroupId=$anomalyGroupId,")
        append("isAnomaly=$isAnomaly,")
        append("timeSeriesId=$timeSeriesId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = anomalyGroupId.hashCode()
        // The Boolean hash folds in the same way as the strings, and flipping isAnomaly alone
        // changes the result.
        result = 31 * result + isAnomaly.hashCode()
        result = 31 * result + timeSeriesId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AnomalyGroupTimeSeriesFeedback

        if (anomalyGroupId != other.anomalyGroupId) return false
        if (isAnomaly != other.isAnomaly) return false
        if (timeSeriesId != other.timeSeriesId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): AnomalyGroupTimeSeriesFeedback = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var anomalyGroupId: String? = null
        public var isAnomaly: Boolean? = null
        public var timeSeriesId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AnomalyGroupTimeSeriesFeedback) : this() {
            // Copying from a built instance always sets all three fields, so copy throws only if
            // the block assigns null.
            this.anomalyGroupId = x.anomalyGroupId
            this.isAnomaly = x.isAnomaly
            this.timeSeriesId = x.timeSeriesId
        }

        @PublishedApi
        internal fun build(): AnomalyGroupTimeSeriesFeedback = AnomalyGroupTimeSeriesFeedback(this)

        // Fills each missing field on its own: null ids become empty strings and a null isAnomaly
        // becomes false, so build cannot fail afterwards. Values that are already set are kept.
        internal fun correctErrors(): Builder = apply {
            if (anomalyGroupId == null) anomalyGroupId = ""
            if (isAnomaly == null) isAnomaly = false
            if (timeSeriesId == null) timeSeriesId = ""
        }
    }
}
