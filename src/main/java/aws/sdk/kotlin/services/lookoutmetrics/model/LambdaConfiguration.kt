/*
 * Pairs two required strings, lambdaArn and roleArn, in an immutable value built through a mutable
 * Builder. build passes the Builder to the private constructor, where requireNotNull throws
 * IllegalArgumentException naming the first missing field. correctErrors offers another path: it
 * fills each missing value with an empty string before build, so construction cannot fail.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Lambda function that an alert invokes.
 */
public class LambdaConfiguration private constructor(builder: Builder) {
    /**
     * This check runs during construction, so a Builder whose lambdaArn is still null never yields
     * an instance. roleArn is checked only after this line succeeds.
     */
    public val lambdaArn: String = requireNotNull(builder.lambdaArn) { "A non-null value must be provided for lambdaArn" }
    public val roleArn: String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): LambdaConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LambdaConfiguration(")
        append("lambdaArn=$lambdaArn,")
        append("roleArn=$roleArn")
        append(")")
    }

    override fun hashCode(): Int {
        // No null handling is needed, because construction guarantees that both fields are
        // non-null.
        var result = lambdaArn.hashCode()
        result = 31 * result + roleArn.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LambdaConfiguration

        if (lambdaArn != other.lambdaArn) return false
        if (roleArn != other.roleArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): LambdaConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var lambdaArn: String? = null
        public var roleArn: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: LambdaConfiguration) : this() {
            this.lambdaArn = x.lambdaArn
            this.roleArn = x.roleArn
        }

        @PublishedApi
        internal fun build(): LambdaConfiguration = LambdaConfiguration(this)

        internal fun correctErrors(): Builder = apply {
            if (lambdaArn == null) lambdaArn = ""
            if (roleArn == null) roleArn = ""
        }
    }
}
