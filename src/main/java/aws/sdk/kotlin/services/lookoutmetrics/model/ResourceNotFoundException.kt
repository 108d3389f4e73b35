/*
 * Defines an error that carries a message plus optional resourceId and resourceType strings, built
 * through a Builder like the model types. The message goes to the LookoutMetricsException
 * superclass constructor, and init then records the error as a client error in the
 * sdkErrorMetadata attributes. Unlike most exceptions, equals and hashCode compare field values,
 * so two separately created instances with the same message, id and type are equal.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The specified resource cannot be found.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : LookoutMetricsException(builder.message) {
    public val resourceId: String? = builder.resourceId
    public val resourceType: String? = builder.resourceType

    init {
        // Runs on every construction, including through copy, so each instance carries the Client
        // error type.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResourceNotFoundException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceNotFoundException(")
        append("message=$message,")
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceNotFoundException

        if (message != other.message) return false
        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ResourceNotFoundException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null
        public var resourceId: String? = null
        public var resourceType: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ResourceNotFoundException) : this() {
            // Reads message from the existing exception, so copy keeps its text unless the block
            // replaces it.
            this.message = x.message
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        // Fills only message, with an empty string; resourceId and resourceType may stay null.
        internal fun correctErrors(): Builder = apply {
            if (message == null) message = ""
        }
    }
}
