/*
 * Input of GetFeedback: a detector ARN, the anomaly group time series to read feedback for, a page
 * size and a paging token, held immutably. Like the other models here, it is made through the
 * companion invoke or copy, both driving the nested Builder into the private constructor. To ask
 * for another page, copy { nextToken = token } keeps the other three properties as they were.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of GetFeedback.
 */
public class GetFeedbackRequest private constructor(builder: Builder) {
    public val anomalyDetectorArn: String? = builder.anomalyDetectorArn
    public val anomalyGroupTimeSeriesFeedback: AnomalyGroupTimeSeries? = builder.anomalyGroupTimeSeriesFeedback
    /**
     * Int? rather than Int, so an unset page size stays null and is distinct from 0.
     */
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetFeedbackRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetFeedbackRequest(")
        append("anomalyDetectorArn=$anomalyDetectorArn,")
        append("anomalyGroupTimeSeriesFeedback=$anomalyGroupTimeSeriesFeedback,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = anomalyDetectorArn?.hashCode() ?: 0
        result = 31 * result + (anomalyGroupTimeSeriesFeedback?.hashCode() ?: 0)
        // A null maxResults adds 0, and so does a maxResults of 0, so those two cases differ only
        // through equals.
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetFeedbackRequest

        if (anomalyDetectorArn != other.anomalyDetectorArn) return false
        if (anomalyGroupTimeSeriesFeedback != other.anomalyGroupTimeSeriesFeedback) return false
        if (maxResults != other.maxResults) return false
        // All four properties must match; the first mismatch returns false.
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetFeedbackRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var anomalyDetectorArn: String? = null
        public var anomalyGroupTimeSeriesFeedback: AnomalyGroupTimeSeries? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetFeedbackRequest) : this() {
            this.anomalyDetectorArn = x.anomalyDetectorArn
            this.anomalyGroupTimeSeriesFeedback = x.anomalyGroupTimeSeriesFeedback
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetFeedbackRequest = GetFeedbackRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
