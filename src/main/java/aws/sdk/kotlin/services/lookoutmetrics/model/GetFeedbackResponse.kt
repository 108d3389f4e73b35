/*
 * Output of GetFeedback, holding a list of TimeSeriesFeedback entries and a nextToken as an
 * immutable value built through the nested Builder. anomalyGroupTimeSeriesFeedback shares its name
 * with the request's property but holds a list of TimeSeriesFeedback, not one
 * AnomalyGroupTimeSeries. equals and hashCode use both properties, list first, and the list
 * compares by its elements in order.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of GetFeedback.
 */
public class GetFeedbackResponse private constructor(builder: Builder) {
    public val anomalyGroupTimeSeriesFeedback: List<TimeSeriesFeedback>? = builder.anomalyGroupTimeSeriesFeedback
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetFeedbackResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetFeedbackResponse(")
        append("anomalyGroupTimeSeriesFeedback=$anomalyGroupTimeSeriesFeedback,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = anomalyGroupTimeSeriesFeedback?.hashCode() ?: 0
        // Example: a null list with nextToken "t" hashes to "t".hashCode(), since the null list
        // adds 0 and 31*0 is 0.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetFeedbackResponse

        if (anomalyGroupTimeSeriesFeedback != other.anomalyGroupTimeSeriesFeedback) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetFeedbackResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var anomalyGroupTimeSeriesFeedback: List<TimeSeriesFeedback>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetFeedbackResponse) : this() {
            this.anomalyGroupTimeSeriesFeedback = x.anomalyGroupTimeSeriesFeedback
            // Both values are passed by reference, so the list is shared with the source response.
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetFeedbackResponse = GetFeedbackResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
