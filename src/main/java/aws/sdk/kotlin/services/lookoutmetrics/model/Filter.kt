/*
 * Pairs a dimension value with the operation applied to it, as an immutable value built through
 * the nested Builder. filterOperation is a FilterOperation, so a wire string this SDK doesn't know
 * is held as its SdkUnknown case and still compares by that string. The companion invoke and copy
 * both go through the Builder and the private constructor, and unset properties stay null.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A filter on a dimension's value.
 */
public class Filter private constructor(builder: Builder) {
    public val dimensionValue: String? = builder.dimensionValue
    public val filterOperation: FilterOperation? = builder.filterOperation

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Filter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Filter(")
        append("dimensionValue=$dimensionValue,")
        append("filterOperation=$filterOperation")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dimensionValue?.hashCode() ?: 0
        // Worked case: dimensionValue null and filterOperation Equals gives 31*0 +
        // Equals.hashCode(), so the result is just the operation's hash.
        result = 31 * result + (filterOperation?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Filter

        if (dimensionValue != other.dimensionValue) return false
        // Equals is a single object, and SdkUnknown is a data class, so SdkUnknown("X") equals
        // another SdkUnknown("X").
        if (filterOperation != other.filterOperation) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Filter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dimensionValue: String? = null
        public var filterOperation: FilterOperation? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Filter) : this() {
            this.dimensionValue = x.dimensionValue
            this.filterOperation = x.filterOperation
        }

        @PublishedApi
        internal fun build(): Filter = Filter(this)

        internal fun correctErrors(): Builder = this
    }
}
