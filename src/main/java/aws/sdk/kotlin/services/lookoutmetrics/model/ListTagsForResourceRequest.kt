/*
 * Holds the single optional resource ARN sent when listing a resource's tags, as a value built
 * only through its nested Builder. Callers create one with the companion's invoke block or derive
 * a changed one with copy. Both fill a Builder and call build, which hands the Builder to the
 * private constructor. Equality, hashing and toString all look at the one field.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

public class ListTagsForResourceRequest private constructor(builder: Builder) {
    /**
     * The resource's Amazon Resource Name (ARN), such as the ARN for an anomaly detector.
     */
    public val resourceArn: kotlin.String? = builder.resourceArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.lookoutmetrics.model.ListTagsForResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListTagsForResourceRequest(")
        append("resourceArn=$resourceArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null resourceArn hashes to 0, so two requests without an ARN share a hash and, per
        // equals, are equal.
        var result = resourceArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTagsForResourceRequest

        if (resourceArn != other.resourceArn) return false

        return true
    }

    /**
     * Starts from a Builder preloaded with this request's ARN, so an empty block yields an equal
     * but separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.lookoutmetrics.model.ListTagsForResourceRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The resource's Amazon Resource Name (ARN), such as the ARN for an anomaly detector.
         */
        public var resourceArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.lookoutmetrics.model.ListTagsForResourceRequest) : this() {
            resourceArn = x.resourceArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.lookoutmetrics.model.ListTagsForResourceRequest = aws.sdk.kotlin.services.lookoutmetrics.model.ListTagsForResourceRequest(this)

        // Does nothing here, since the one field is optional and build has no check to satisfy.
        internal fun correctErrors(): aws.sdk.kotlin.services.lookoutmetrics.model.ListTagsForResourceRequest.Builder = apply {
        }
    }

}
