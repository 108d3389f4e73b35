/*
 * Records an optional isAnomaly flag against an optional timeSeriesId as an immutable value built
 * through a mutable Builder. The companion invoke configures a fresh Builder, and copy starts from
 * the current pair so that one field can be changed on its own. In equality a null flag is
 * distinct from false, so feedback with no flag set never equals feedback marked false.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Feedback given on a time series.
 */
public class TimeSeriesFeedback private constructor(builder: Builder) {
    public val isAnomaly: Boolean? = builder.isAnomaly
    public val timeSeriesId: String? = builder.timeSeriesId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TimeSeriesFeedback = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TimeSeriesFeedback(")
        append("isAnomaly=$isAnomaly,")
        append("timeSeriesId=$timeSeriesId")
        append(")")
    }

    override fun hashCode(): Int {
        // Boolean hashes follow the JVM values: 1231 for true and 1237 for false. isAnomaly = true
        // with no id gives 1231 * 31 = 38161.
        var result = isAnomaly?.hashCode() ?: 0
        result = 31 * result + (timeSeriesId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TimeSeriesFeedback

        if (isAnomaly != other.isAnomaly) return false
        if (timeSeriesId != other.timeSeriesId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): TimeSeriesFeedback = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var isAnomaly: Boolean? = null
        public var timeSeriesId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: TimeSeriesFeedback) : this() {
            this.isAnomaly = x.isAnomaly
            this.timeSeriesId = x.timeSeriesId
        }

        @PublishedApi
        internal fun build(): TimeSeriesFeedback = TimeSeriesFeedback(this)

        internal fun correctErrors(): Builder = this
    }
}
