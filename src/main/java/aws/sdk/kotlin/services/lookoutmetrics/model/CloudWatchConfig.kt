/*
 * Immutable pair of an optional back-test setting and an optional role ARN, assembled through a
 * Builder. invoke and copy both run a caller block on a Builder, blank or seeded from this
 * instance, and build passes it to the private constructor that reads both fields. Equality and
 * hashing rely on BackTestConfiguration's own equals and hashCode for the nested value.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How the source CloudWatch data is read.
 */
public class CloudWatchConfig private constructor(builder: Builder) {
    public val backTestConfiguration: BackTestConfiguration? = builder.backTestConfiguration
    public val roleArn: String? = builder.roleArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CloudWatchConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CloudWatchConfig(")
        append("backTestConfiguration=$backTestConfiguration,")
        append("roleArn=$roleArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = backTestConfiguration?.hashCode() ?: 0
        // Standard 31-multiplier mix: with both fields null the result is 31 * 0 + 0 = 0, and a
        // null ARN adds 0 after the first field's hash is scaled by 31.
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CloudWatchConfig

        if (backTestConfiguration != other.backTestConfiguration) return false
        if (roleArn != other.roleArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CloudWatchConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var backTestConfiguration: BackTestConfiguration? = null
        public var roleArn: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CloudWatchConfig) : this() {
            this.backTestConfiguration = x.backTestConfiguration
            this.roleArn = x.roleArn
        }

        @PublishedApi
        internal fun build(): CloudWatchConfig = CloudWatchConfig(this)

        internal fun correctErrors(): Builder = this
    }
}
