/*
 * Holds an alert's optional Lambda and SNS configurations as an immutable value, built through its
 * Builder, with value-based equality, hashing, printing and copy.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The SNS or Lambda action that an alert takes.
 */
public class Action private constructor(builder: Builder) {
    /**
     * Both fields may be null. Nothing here requires either to be set, and correctErrors fills in
     * neither.
     */
    public val lambdaConfiguration: LambdaConfiguration? = builder.lambdaConfiguration
    public val snsConfiguration: SnsConfiguration? = builder.snsConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Action = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Action(")
        append("lambdaConfiguration=$lambdaConfiguration,")
        append("snsConfiguration=$snsConfiguration")
        append(")")
    }

    /**
     * Combines the two field hashes as 31 * lambda + sns, counting null as 0, so an Action with
     * both fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = lambdaConfiguration?.hashCode() ?: 0
        result = 31 * result + (snsConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Action

        if (lambdaConfiguration != other.lambdaConfiguration) return false
        if (snsConfiguration != other.snsConfiguration) return false

        return true
    }

    /**
     * Starts a Builder holding this object's fields, lets the block overwrite some of them and
     * builds a new Action; the original stays unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Action = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var lambdaConfiguration: LambdaConfiguration? = null
        public var snsConfiguration: SnsConfiguration? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Action) : this() {
            this.lambdaConfiguration = x.lambdaConfiguration
            this.snsConfiguration = x.snsConfiguration
        }

        @PublishedApi
        internal fun build(): Action = Action(this)

        internal fun correctErrors(): Builder = this
    }
}
