/*
 * Models the service's validation error as an exception that carries a required reason and an
 * optional list of failing fields. Instances are made through Builder, whose build calls the
 * private constructor. That constructor hands the message to the base exception, rejects a missing
 * reason and tags the error metadata as a client error. Running correctErrors on a builder first
 * lets a payload that lacks a reason or a message still build.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The input fails to satisfy the constraints of the service.
 */
public class ValidationException private constructor(builder: Builder) : LookoutMetricsException(builder.message) {
    public val fields: List<ValidationExceptionField>? = builder.fields
    /**
     * requireNotNull throws IllegalArgumentException when the builder's reason is null, so build
     * fails unless reason was set or correctErrors ran first.
     */
    public val reason: ValidationExceptionReason = requireNotNull(builder.reason) { "A non-null value must be provided for reason" }

    init {
        // Runs after the field initializers, so every instance is marked as caused by the client's
        // request.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ValidationException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ValidationException(")
        append("message=$message,")
        append("fields=$fields,")
        append("reason=$reason")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (fields?.hashCode() ?: 0)
        // Example: with message and fields both null, the first two steps give 0 and 31*0+0 = 0,
        // so the hash equals reason.hashCode().
        result = 31 * result + reason.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ValidationException

        if (message != other.message) return false
        if (fields != other.fields) return false
        if (reason != other.reason) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ValidationException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null
        public var fields: List<ValidationExceptionField>? = null
        public var reason: ValidationExceptionReason? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ValidationException) : this() {
            this.message = x.message
            this.fields = x.fields
            this.reason = x.reason
        }

        @PublishedApi
        internal fun build(): ValidationException = ValidationException(this)

        internal fun correctErrors(): Builder = apply {
            // A missing reason becomes SdkUnknown("no value provided") and a missing message
            // becomes an empty string; fields stays null.
            if (reason == null) reason = ValidationExceptionReason.SdkUnknown("no value provided")
            if (message == null) message = ""
        }
    }
}
