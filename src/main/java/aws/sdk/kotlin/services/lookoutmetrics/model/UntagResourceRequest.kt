/*
 * Holds the ARN of a resource and the list of tag keys to remove from it, and both are nullable at
 * this level. Values flow from a Builder, filled by the block passed to the companion invoke or to
 * copy, into the private constructor. equals and hashCode cover both fields, and list comparison
 * depends on element order.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

public class UntagResourceRequest private constructor(builder: Builder) {
    public val resourceArn: kotlin.String? = builder.resourceArn
    public val tagKeys: List<kotlin.String>? = builder.tagKeys

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.lookoutmetrics.model.UntagResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UntagResourceRequest(")
        append("resourceArn=$resourceArn,")
        append("tagKeys=$tagKeys")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = resourceArn.hashCode()
        // List hashCode is computed element by element in order, so ["a","b"] and ["b","a"]
        // usually hash differently; a null list contributes 0.
        result = 31 * result + (tagKeys.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UntagResourceRequest

        if (resourceArn != other.resourceArn) return false
        // List equality is ordered, so the same keys in a different order make the requests
        // unequal.
        if (tagKeys != other.tagKeys) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.lookoutmetrics.model.UntagResourceRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var resourceArn: kotlin.String? = null
        public var tagKeys: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.lookoutmetrics.model.UntagResourceRequest) : this() {
            this.resourceArn = x.resourceArn
            // The builder takes the same list reference as the source request; the list is not
            // rebuilt here.
            this.tagKeys = x.tagKeys
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.lookoutmetrics.model.UntagResourceRequest = aws.sdk.kotlin.services.lookoutmetrics.model.UntagResourceRequest(this)

        // Applies no defaults, so both fields stay null if they were never set.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
