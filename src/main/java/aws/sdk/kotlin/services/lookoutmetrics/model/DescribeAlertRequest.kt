/*
 * Wraps one optional alert ARN in an immutable request, built by applying a caller block to a
 * mutable Builder through the companion invoke or copy. The private constructor reads the
 * Builder's field once, at build time.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeAlertRequest private constructor(builder: Builder) {
    public val alertArn: kotlin.String? = builder.alertArn

    override fun toString(): String = buildString {
        append("DescribeAlertRequest(")
        append("alertArn=$alertArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = alertArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an object of any other type is never equal,
        // even if it carries the same ARN.
        if (other == null || this::class != other::class) return false

        other as DescribeAlertRequest

        if (alertArn != other.alertArn) return false

        return true
    }

    /**
     * An empty block gives an equal but separate copy; the block only overrides what it sets.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeAlertRequest = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeAlertRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var alertArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeAlertRequest) : this() {
            this.alertArn = x.alertArn
        }

        @PublishedApi
        internal fun build(): DescribeAlertRequest = DescribeAlertRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
