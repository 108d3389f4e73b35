/*
 * Carries the optional Alert for a describe-alert result as an immutable object produced from a
 * mutable Builder. The Builder accepts an Alert directly or builds one from a nested block through
 * the companion reference declared in DescribeAlertResponseKt. toString, hashCode and equals all
 * pass through to the nested Alert.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeAlertResponse private constructor(builder: Builder) {
    /**
     * Contains information about a configured alert.
     */
    public val alert: aws.sdk.kotlin.services.lookoutmetrics.model.Alert? = builder.alert

    override fun toString(): String = buildString {
        append("DescribeAlertResponse(")
        append("alert=$alert")
        append(")")
    }

    override fun hashCode(): Int {
        var result = alert?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeAlertResponse

        // Equality of the nested alert is decided by Alert's own equals, so two responses match
        // only when their alerts do.
        if (alert != other.alert) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeAlertResponse = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeAlertResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Contains information about a configured alert.
         */
        public var alert: aws.sdk.kotlin.services.lookoutmetrics.model.Alert? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeAlertResponse) : this() {
            this.alert = x.alert
        }

        @PublishedApi
        internal fun build(): DescribeAlertResponse = DescribeAlertResponse(this)

        /**
         * Calls Alert's companion invoke with the block and replaces any alert set earlier in full
         * rather than merging into it; calling this twice keeps only the second result.
         */
        public fun alert(block: Alert.Builder.() -> Unit) {
            this.alert = awsSdkKotlinServicesLookoutmetricsModelAlertDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder = this
    }
}
