/*
 * Models the service's throttling error, which carries only a message that is handed to
 * LookoutMetricsException. As with the other models, the companion invoke or copy runs a block on
 * a Builder, and build calls the private constructor. The init block then marks the error as
 * client-side, and equals and hashCode compare the message alone.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

/**
 * Parameter Description: The request throughput has exceeded your account's limits.
 */
public class TooManyRequestsException private constructor(builder: Builder) : LookoutMetricsException(builder.message) {
    init {
        // Runs on every construction, including through copy, so each instance reports
        // ErrorType.Client in its own error metadata.
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.lookoutmetrics.model.TooManyRequestsException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TooManyRequestsException(")
        append("message=$message")
        append(")")
    }

    /**
     * A null message hashes to 0.
     */
    override fun hashCode(): kotlin.Int = message.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TooManyRequestsException

        if (message != other.message) return false

        return true
    }

    /**
     * Builds a new exception, so the new instance gets its own metadata from init rather than
     * sharing this one's.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.lookoutmetrics.model.TooManyRequestsException = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.lookoutmetrics.model.TooManyRequestsException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.lookoutmetrics.model.TooManyRequestsException = aws.sdk.kotlin.services.lookoutmetrics.model.TooManyRequestsException(this)

        internal fun correctErrors(): Builder = apply {
            // Replaces a message that was never set with an empty string, so applying this step
            // never leaves message null; build does not call it itself.
            if (message == null) message = ""
        }
    }
}
