package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Configuration options for an SNS alert to be sent when an anomaly is detected.
 */
public class SnsConfiguration private constructor(builder: Builder) {
    /**
     * The ARN of an IAM role that has permission to publish alerts to the SNS topic.
     */
    public val roleArn: kotlin.String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }
    /**
     * <p>Lookout for Metrics generates JSON to send to the SNS topic.</p>
     * <p> <code>DETAILED</code> - Provides 100 anomalous metrics and affected dimensions for each anomaly, if they are
     * available.</p>
     * <p> <code>SUMMARY</code> - Provides anomaly information only and does not list affected metrics or
     * dimensions.</p>
     */
    public val snsFormat: SnsFormat? = builder.snsFormat
    /**
     * The ARN of the SNS topic.
     */
    public val snsTopicArn: kotlin.String = requireNotNull(builder.snsTopicArn) { "A non-null value must be provided for snsTopicArn" }

    /**
     * build() throws IllegalArgumentException from requireNotNull if roleArn or snsTopicArn is
     * still null after the block runs. snsFormat may be left out.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SnsConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SnsConfiguration(")
        append("roleArn=$roleArn,")
        append("snsFormat=$snsFormat,")
        append("snsTopicArn=$snsTopicArn")
        append(")")
    }

    /**
     * snsFormat adds 0 when null. With role hash r, topic hash t and no format, the result is 31 *
     * 31 * r + t, that is 961r + t.
     */
    override fun hashCode(): kotlin.Int {
        var result = roleArn.hashCode()
        result = 31 * result + (snsFormat?.hashCode() ?: 0)
        result = 31 * result + (snsTopicArn.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SnsConfiguration

        if (roleArn != other.roleArn) return false
        if (snsFormat != other.snsFormat) return false
        if (snsTopicArn != other.snsTopicArn) return false

        return true
    }

    /**
     * Every field is carried over, so copy { snsFormat = null } gives a config with the same two
     * ARNs and no format.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SnsConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of an IAM role that has permission to publish alerts to the SNS topic.
         */
        public var roleArn: kotlin.String? = null
        /**
         * <p>Lookout for Metrics generates JSON to send to the SNS topic.</p>
         * <p> <code>DETAILED</code> - Provides 100 anomalous metrics and affected dimensions for each anomaly, if they are
         * available.</p>
         * <p> <code>SUMMARY</code> - Provides anomaly information only and does not list affected metrics or
         * dimensions.</p>
         */
        public var snsFormat: SnsFormat? = null
        /**
         * The ARN of the SNS topic.
         */
        public var snsTopicArn: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SnsConfiguration) : this() {
            this.roleArn = x.roleArn
            this.snsFormat = x.snsFormat
            this.snsTopicArn = x.snsTopicArn
        }

        @PublishedApi
        internal fun build(): SnsConfiguration = SnsConfiguration(this)

        // Fills both required ARNs with empty strings when they are null, so build() cannot fail
        // on them. snsFormat is left as it is.
        internal fun correctErrors(): Builder {
            if (roleArn == null) {
                roleArn = ""
            }
            if (snsTopicArn == null) {
                snsTopicArn = ""
            }
            return this
        }
    }
}
