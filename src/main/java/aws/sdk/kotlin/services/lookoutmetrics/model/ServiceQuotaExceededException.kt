/*
 * Defines the service's quota-exceeded error as an exception whose fields are set only through the
 * Builder DSL. The companion invoke and copy both run a block on a Builder and call build. copy
 * first seeds the Builder from an existing instance, so any field the block leaves alone keeps its
 * old value. The message goes to the LookoutMetricsException superclass, and the four optional
 * strings stay on this class. equals, hashCode and toString all use the same five values.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * You have reached the maximum number of active detectors allotted by the service quota. Either modify the existing
 * detectors so that they can be reused, or delete any obsolete detectors.
 */
public class ServiceQuotaExceededException private constructor(builder: Builder) :
    LookoutMetricsException(builder.message) {

    /**
     * The requested quota code.
     */
    public val quotaCode: kotlin.String? = builder.quotaCode
    /**
     * The identifier for the resource.
     */
    public val resourceId: kotlin.String? = builder.resourceId
    /**
     * The resource type.
     */
    public val resourceType: kotlin.String? = builder.resourceType
    /**
     * The requested service code.
     */
    public val serviceCode: kotlin.String? = builder.serviceCode

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceQuotaExceededException = Builder().apply(block).build()
    }

    /**
     * Runs on every construction and tags the shared error metadata as a client-side error type,
     * which callers can read without knowing this subclass.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): kotlin.String = buildString {
        append("ServiceQuotaExceededException(")
        append("message=$message,")
        append("quotaCode=$quotaCode,")
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType,")
        append("serviceCode=$serviceCode")
        append(")")
    }

    /**
     * Folds the fields with a 31 multiplier in declaration order, and a null field adds 0. With
     * only quotaCode "Q" set and a null message, the result is
     * 31*(31*(31*(31*0+"Q".hashCode())))). It must cover the same fields as equals.
     */
    override fun hashCode(): kotlin.Int {
        var result = message.hashCode()
        result = 31 * result + (quotaCode?.hashCode() ?: 0)
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (serviceCode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes rather than using an is check, so a subclass instance
        // never equals a base instance.
        if (other == null || this::class != other::class) return false

        other as ServiceQuotaExceededException

        if (message != other.message) return false
        if (quotaCode != other.quotaCode) return false
        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false
        if (serviceCode != other.serviceCode) return false

        return true
    }

    /**
     * The function is inline, so the Builder constructor and build it calls are marked
     * PublishedApi. The default empty block gives an equal but distinct instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ServiceQuotaExceededException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        /**
         * The requested quota code.
         */
        public var quotaCode: kotlin.String? = null
        /**
         * The identifier for the resource.
         */
        public var resourceId: kotlin.String? = null
        /**
         * The resource type.
         */
        public var resourceType: kotlin.String? = null
        /**
         * The requested service code.
         */
        public var serviceCode: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ServiceQuotaExceededException) : this() {
            this.message = x.message
            this.quotaCode = x.quotaCode
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
            this.serviceCode = x.serviceCode
        }

        @PublishedApi
        internal fun build(): ServiceQuotaExceededException = ServiceQuotaExceededException(this)

        // Replaces only a null message with an empty string and returns the same builder for
        // chaining. The other fields stay null.
        internal fun correctErrors(): Builder {
            if (message == null) {
                message = ""
            }
            return this
        }
    }
}
