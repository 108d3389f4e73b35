/*
 * Immutable result of creating a metric set, holding the new set's optional ARN. It is made
 * through a Builder via invoke or copy, and build passes the builder to the private constructor
 * that reads the one field; equality, hash and text all use that field alone.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of CreateMetricSet.
 */
public class CreateMetricSetResponse private constructor(builder: Builder) {
    public val metricSetArn: String? = builder.metricSetArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateMetricSetResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateMetricSetResponse(")
        append("metricSetArn=$metricSetArn")
        append(")")
    }

    override fun hashCode(): Int {
        // A null ARN hashes to 0, matching equals, which treats two null ARNs as equal.
        var result = metricSetArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateMetricSetResponse

        if (metricSetArn != other.metricSetArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateMetricSetResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var metricSetArn: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateMetricSetResponse) : this() {
            // Carries the ARN over, so copy with an empty block yields an equal response.
            this.metricSetArn = x.metricSetArn
        }

        @PublishedApi
        internal fun build(): CreateMetricSetResponse = CreateMetricSetResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
