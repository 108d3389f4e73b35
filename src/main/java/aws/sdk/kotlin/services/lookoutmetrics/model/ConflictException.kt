/*
 * Client error type for a request conflict, carrying a message plus required resource ID and
 * resource type. It is built through a Builder like the model values; build runs the private
 * constructor, which throws IllegalArgumentException via requireNotNull when either resource field
 * is null. correctErrors fills any missing field with an empty string, after which build no longer
 * fails on them.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * There was a conflict processing the request.
 */
public class ConflictException private constructor(builder: Builder) : LookoutMetricsException(builder.message) {
    /**
     * Throws at construction if unset; a copy of an already built exception passes, since its
     * fields are non-null.
     */
    public val resourceId: String = requireNotNull(builder.resourceId) { "A non-null value must be provided for resourceId" }
    public val resourceType: String = requireNotNull(builder.resourceType) { "A non-null value must be provided for resourceType" }

    init {
        // Runs after both requireNotNull checks, so it is reached only when both resource fields
        // are present; it marks the error as a client error in the inherited metadata map.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ConflictException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConflictException(")
        append("message=$message,")
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): Int {
        // message comes from the superclass and may be null, hence the 0 fallback; the two
        // resource fields are non-null and hashed directly.
        var result = message?.hashCode() ?: 0
        result = 31 * result + resourceId.hashCode()
        result = 31 * result + resourceType.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConflictException

        if (message != other.message) return false
        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ConflictException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null
        public var resourceId: String? = null
        public var resourceType: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ConflictException) : this() {
            this.message = x.message
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): ConflictException = ConflictException(this)

        internal fun correctErrors(): Builder = apply {
            if (resourceId == null) resourceId = ""
            if (resourceType == null) resourceType = ""
            if (message == null) message = ""
        }
    }
}
