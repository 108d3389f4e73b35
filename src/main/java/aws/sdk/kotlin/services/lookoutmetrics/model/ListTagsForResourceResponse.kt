/*
 * Carries the tag map returned when listing a resource's tags, as a value whose field is fixed
 * once built. Construction, copy and the companion invoke all follow one path: a Builder is
 * filled, and build hands it to the private constructor. Equals and hashCode defer to the map's
 * own comparison and hash.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

public class ListTagsForResourceResponse private constructor(builder: Builder) {
    /**
     * The list of tags for the specified resource.
     */
    public val tags: Map<String, kotlin.String>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.lookoutmetrics.model.ListTagsForResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListTagsForResourceResponse(")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Equality and hash both delegate to the map, so two responses with the same key-value
        // pairs match whatever the map's class; a null map hashes to 0.
        var result = tags?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTagsForResourceResponse

        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.lookoutmetrics.model.ListTagsForResourceResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The list of tags for the specified resource.
         */
        public var tags: Map<String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.lookoutmetrics.model.ListTagsForResourceResponse) : this() {
            // Copies the map reference, not its entries, so the copy and the original share one
            // map object.
            tags = x.tags
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.lookoutmetrics.model.ListTagsForResourceResponse = aws.sdk.kotlin.services.lookoutmetrics.model.ListTagsForResourceResponse(this)

        internal fun correctErrors(): aws.sdk.kotlin.services.lookoutmetrics.model.ListTagsForResourceResponse.Builder = apply {
        }
    }

}
