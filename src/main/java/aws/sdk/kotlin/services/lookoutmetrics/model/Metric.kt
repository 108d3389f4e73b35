/*
 * Describes one metric as a name, an aggregation function and an optional namespace, with the
 * first two required at construction. A Builder collects nullable values, and build passes it to
 * the private constructor. There, requireNotNull rejects a missing name or function with
 * IllegalArgumentException. Running correctErrors on a Builder first fills those two so that build
 * succeeds, and copy and the companion invoke both route through the same Builder and build.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

public class Metric private constructor(builder: Builder) {
    /**
     * The function with which the metric is calculated.
     */
    public val aggregationFunction: aws.sdk.kotlin.services.lookoutmetrics.model.AggregationFunction = requireNotNull(builder.aggregationFunction) { "A non-null value must be provided for aggregationFunction" }

    /**
     * The name of the measure (for example, AWS/EC2|CPUUtilization).
     */
    public val metricName: kotlin.String = requireNotNull(builder.metricName) { "A non-null value must be provided for metricName" }

    /**
     * Optional and unchecked, so null survives build and counts as a distinct value in equals and
     * hashCode.
     */
    public val namespace: kotlin.String? = builder.namespace

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.lookoutmetrics.model.Metric = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Metric(")
        append("aggregationFunction=$aggregationFunction,")
        append("metricName=$metricName,")
        append("namespace=$namespace")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds fields in declaration order with multiplier 31; for example, hashes 1, 2 and a
        // null namespace give (31*1+2)*31+0 = 1023.
        var result = aggregationFunction.hashCode()
        result = 31 * result + (metricName.hashCode())
        result = 31 * result + (namespace?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Metric

        if (aggregationFunction != other.aggregationFunction) return false
        if (metricName != other.metricName) return false
        if (namespace != other.namespace) return false

        return true
    }

    /**
     * Copying never trips the null checks on its own, since the required fields are already set;
     * the block may still set one to null and make build throw.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.lookoutmetrics.model.Metric = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The function with which the metric is calculated.
         */
        public var aggregationFunction: aws.sdk.kotlin.services.lookoutmetrics.model.AggregationFunction? = null

        /**
         * The name of the measure (for example, AWS/EC2|CPUUtilization).
         */
        public var metricName: kotlin.String? = null

        public var namespace: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.lookoutmetrics.model.Metric) : this() {
            aggregationFunction = x.aggregationFunction
            metricName = x.metricName
            namespace = x.namespace
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.lookoutmetrics.model.Metric = aws.sdk.kotlin.services.lookoutmetrics.model.Metric(this)

        internal fun correctErrors(): aws.sdk.kotlin.services.lookoutmetrics.model.Metric.Builder = apply {
            // Only null fields are replaced, so values already set are kept; the function becomes
            // SdkUnknown with the text no value provided, and the name becomes an empty string.
            if (aggregationFunction == null) aggregationFunction = aws.sdk.kotlin.services.lookoutmetrics.model.AggregationFunction.SdkUnknown("no value provided")
            if (metricName == null) metricName = ""
        }
    }

}
