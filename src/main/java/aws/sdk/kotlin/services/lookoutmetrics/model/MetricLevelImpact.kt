/*
 * Groups per-metric impact data: an optional name, an optional ContributionMatrix, and a count of
 * anomalous time series that is always an Int. Values are assembled in a Builder, whose
 * contributionMatrix block overload builds the nested matrix in place. Build hands the Builder to
 * the private constructor, and copy and the companion invoke both go through it. Nothing is
 * required, so build has no checks and correctErrors changes nothing.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

public class MetricLevelImpact private constructor(builder: Builder) {
    /**
     * The relative contribution of dimension values to the overall metric value.
     */
    public val contributionMatrix: aws.sdk.kotlin.services.lookoutmetrics.model.ContributionMatrix? = builder.contributionMatrix

    /**
     * The name of the metric.
     */
    public val metricName: kotlin.String? = builder.metricName

    /**
     * The number of anomalous dimension values in a metric.
     */
    public val numTimeSeries: kotlin.Int = builder.numTimeSeries

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.lookoutmetrics.model.MetricLevelImpact = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("MetricLevelImpact(")
        append("contributionMatrix=$contributionMatrix,")
        append("metricName=$metricName,")
        append("numTimeSeries=$numTimeSeries")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = contributionMatrix?.hashCode() ?: 0
        result = 31 * result + (metricName?.hashCode() ?: 0)
        // numTimeSeries is a plain Int defaulting to 0 in the Builder, so it always enters the
        // hash and an unset count equals an explicit 0.
        result = 31 * result + (numTimeSeries.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MetricLevelImpact

        if (contributionMatrix != other.contributionMatrix) return false
        if (metricName != other.metricName) return false
        if (numTimeSeries != other.numTimeSeries) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.lookoutmetrics.model.MetricLevelImpact = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The relative contribution of dimension values to the overall metric value.
         */
        public var contributionMatrix: aws.sdk.kotlin.services.lookoutmetrics.model.ContributionMatrix? = null

        /**
         * The name of the metric.
         */
        public var metricName: kotlin.String? = null

        /**
         * The number of anomalous dimension values in a metric.
         */
        public var numTimeSeries: kotlin.Int = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.lookoutmetrics.model.MetricLevelImpact) : this() {
            contributionMatrix = x.contributionMatrix
            metricName = x.metricName
            // Copying carries the contributionMatrix reference, so the copy shares the same nested
            // object rather than a fresh one.
            numTimeSeries = x.numTimeSeries
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.lookoutmetrics.model.MetricLevelImpact = aws.sdk.kotlin.services.lookoutmetrics.model.MetricLevelImpact(this)

        // Passes the block to ContributionMatrix's companion invoke and assigns what it returns,
        // so each call replaces any earlier contributionMatrix instead of editing it.
        public fun contributionMatrix(block: aws.sdk.kotlin.services.lookoutmetrics.model.ContributionMatrix.Builder.() -> kotlin.Unit) {
            this.contributionMatrix = awsSdkKotlinServicesLookoutmetricsModelContributionMatrixDslBuilderRef.invoke(block)
        }

        // Left empty because every field is optional or, like numTimeSeries, already non-null.
        internal fun correctErrors(): aws.sdk.kotlin.services.lookoutmetrics.model.MetricLevelImpact.Builder = apply {
        }
    }

}

// Companion of ContributionMatrix, used to build nested values from a DSL block
private val awsSdkKotlinServicesLookoutmetricsModelContributionMatrixDslBuilderRef = aws.sdk.kotlin.services.lookoutmetrics.model.ContributionMatrix
