/*
 * Identifies a time series within an anomaly group; anomalyGroupId is required and timeSeriesId is
 * optional. The constructor rejects a missing group id, so both invoke and copy throw unless the
 * group id ends up set. The internal correctErrors fills in the id before build for callers that
 * need to avoid that failure.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A time series in an anomaly group.
 */
public class AnomalyGroupTimeSeries private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's value is
     * null.
     */
    public val anomalyGroupId: String = requireNotNull(builder.anomalyGroupId) { "A non-null value must be provided for anomalyGroupId" }
    public val timeSeriesId: String? = builder.timeSeriesId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AnomalyGroupTimeSeries = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AnomalyGroupTimeSeries(")
        append("anomalyGroupId=$anomalyGroupId,")
        append("timeSeriesId=$timeSeriesId")
        append(")")
    }

    override fun hashCode(): Int {
        // anomalyGroupId is non-null here, so it is hashed directly, without the null fallback.
        var result = anomalyGroupId.hashCode()
        result = 31 * result + (timeSeriesId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AnomalyGroupTimeSeries

        if (anomalyGroupId != other.anomalyGroupId) return false
        if (timeSeriesId != other.timeSeriesId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): AnomalyGroupTimeSeries = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var anomalyGroupId: String? = null
        public var timeSeriesId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AnomalyGroupTimeSeries) : this() {
            this.anomalyGroupId = x.anomalyGroupId
            this.timeSeriesId = x.timeSeriesId
        }

        @PublishedApi
        internal fun build(): AnomalyGroupTimeSeries = AnomalyGroupTimeSeries(this)

        // Replaces a null anomalyGroupId with an empty string so that a following build() passes
        // the required check; an id that is already set is left alone.
        internal fun correctErrors(): Builder = apply {
            if (anomalyGroupId == null) anomalyGroupId = ""
        }
    }
}
