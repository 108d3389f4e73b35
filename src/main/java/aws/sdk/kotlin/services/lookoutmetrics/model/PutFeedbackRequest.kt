package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request holding a detector ARN and the feedback to record. Both are nullable, and build does not
 * check that either is set.
 */
public class PutFeedbackRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the anomaly detector that generated the anomaly group.
     */
    public val anomalyDetectorArn: String? = builder.anomalyDetectorArn

    /**
     * The feedback for an anomalous metric.
     */
    public val anomalyGroupTimeSeriesFeedback: AnomalyGroupTimeSeriesFeedback? = builder.anomalyGroupTimeSeriesFeedback
    public companion object {
        @Suppress("NAME_SHADOWING")
        public inline operator fun invoke(block: Builder.() -> Unit): PutFeedbackRequest = Builder().apply(block).build()
    }

    /**
     * Prints both fields in full, including the ARN.
     */
    override fun toString(): String = buildString {
        append("PutFeedbackRequest(")
        append("anomalyDetectorArn=$anomalyDetectorArn,")
        append("anomalyGroupTimeSeriesFeedback=$anomalyGroupTimeSeriesFeedback")
        append(")")
    }

    /**
     * Folds the same two fields that equals compares, with null counting as 0.
     */
    override fun hashCode(): Int {
        var result = anomalyDetectorArn?.hashCode() ?: 0
        result = 31 * result + (anomalyGroupTimeSeriesFeedback?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutFeedbackRequest

        if (anomalyDetectorArn != other.anomalyDetectorArn) return false
        if (anomalyGroupTimeSeriesFeedback != other.anomalyGroupTimeSeriesFeedback) return false

        return true
    }

    /**
     * Keeps the current ARN and feedback unless the block reassigns them.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): PutFeedbackRequest = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the anomaly detector that generated the anomaly group.
         */
        public var anomalyDetectorArn: String? = null

        /**
         * The feedback for an anomalous metric.
         */
        public var anomalyGroupTimeSeriesFeedback: AnomalyGroupTimeSeriesFeedback? = null

        @PublishedApi
        internal constructor()
        // Preloads both fields from x for copy.
        @PublishedApi
        internal constructor(x: PutFeedbackRequest) : this() {
            this.anomalyDetectorArn = x.anomalyDetectorArn
            this.anomalyGroupTimeSeriesFeedback = x.anomalyGroupTimeSeriesFeedback
        }

        @PublishedApi
        internal fun build(): PutFeedbackRequest = PutFeedbackRequest(this)

        /**
         * The feedback for an anomalous metric.
         */
        public fun anomalyGroupTimeSeriesFeedback(block: AnomalyGroupTimeSeriesFeedback.Builder.() -> Unit) {
            // Replaces any feedback set earlier, including one carried over by copy. The ARN is a
            // plain String and has no block form.
            this.anomalyGroupTimeSeriesFeedback = awsSdkKotlinServicesLookoutmetricsModelAnomalyGroupTimeSeriesFeedbackDslBuilderRef.invoke(block)
        }

        // No fields need client-side correction; the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
