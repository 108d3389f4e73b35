/*
 * Holds the single optional metric set ARN returned by UpdateMetricSet as an immutable value.
 * Instances come only through the nested Builder. The companion invoke runs a configuration block
 * on a fresh builder, and copy seeds a builder from an existing instance, which keeps the
 * constructor private.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of UpdateMetricSet.
 */
public class UpdateMetricSetResponse private constructor(builder: Builder) {
    public val metricSetArn: String? = builder.metricSetArn

    public companion object {
        /**
         * Example: UpdateMetricSetResponse { metricSetArn = "x" } builds an instance whose
         * toString is UpdateMetricSetResponse(metricSetArn=x).
         */
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateMetricSetResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateMetricSetResponse(")
        append("metricSetArn=$metricSetArn")
        append(")")
    }

    override fun hashCode(): Int {
        // A null ARN hashes to 0, which agrees with equals, where two null ARNs compare equal.
        var result = metricSetArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateMetricSetResponse

        if (metricSetArn != other.metricSetArn) return false

        return true
    }

    /**
     * Builds a new instance and leaves this one untouched; with the default empty block the result
     * equals this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateMetricSetResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var metricSetArn: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateMetricSetResponse) : this() {
            this.metricSetArn = x.metricSetArn
        }

        @PublishedApi
        internal fun build(): UpdateMetricSetResponse = UpdateMetricSetResponse(this)

        // No field is required, so there is nothing to fill in and the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder = this
    }
}
