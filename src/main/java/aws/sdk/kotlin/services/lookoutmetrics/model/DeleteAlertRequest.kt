/*
 * Holds the single optional alert ARN that forms the DeleteAlert input, as an immutable value made
 * through a DSL builder. A call such as DeleteAlertRequest { alertArn = ... } goes through the
 * companion invoke, which creates an empty Builder, runs the block on it and calls build. build
 * hands the builder to the private constructor, which reads alertArn once.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of DeleteAlert.
 */
public class DeleteAlertRequest private constructor(builder: Builder) {
    public val alertArn: String? = builder.alertArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteAlertRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteAlertRequest(")
        append("alertArn=$alertArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = alertArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteAlertRequest

        if (alertArn != other.alertArn) return false

        return true
    }

    /**
     * Seeds a new Builder from this instance, applies the block to it and builds a separate
     * request, so the original is never changed. With the default empty block, the result equals
     * this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeleteAlertRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var alertArn: String? = null

        @PublishedApi
        internal constructor()
        // Copies the ARN from an existing request so that copy starts from its current value.
        @PublishedApi
        internal constructor(x: DeleteAlertRequest) : this() {
            this.alertArn = x.alertArn
        }

        @PublishedApi
        internal fun build(): DeleteAlertRequest = DeleteAlertRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
