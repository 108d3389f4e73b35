/*
 * Holds the optional alert ARN returned by an alert update as an immutable value made only through
 * the nested Builder. The companion invoke runs a DSL block on a fresh Builder, and copy seeds a
 * Builder from an existing instance so unset fields keep their old value. Equality, hashing and
 * text form all rest on alertArn alone.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateAlertResponse private constructor(builder: Builder) {
    /**
     * The ARN of the updated alert.
     */
    public val alertArn: kotlin.String? = builder.alertArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateAlertResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateAlertResponse(")
        append("alertArn=$alertArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = alertArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes rather than checking for a subtype keeps equals
        // symmetric; two instances whose alertArn values are both null compare equal.
        if (other === null || this::class != other::class) return false

        other as UpdateAlertResponse

        if (alertArn != other.alertArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateAlertResponse {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the updated alert.
         */
        public var alertArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateAlertResponse) : this() {
            this.alertArn = x.alertArn
        }

        @PublishedApi
        internal fun build(): UpdateAlertResponse = UpdateAlertResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
