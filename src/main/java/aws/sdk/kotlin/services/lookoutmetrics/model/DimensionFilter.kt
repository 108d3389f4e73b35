/*
 * Carries a dimension name and the list of values kept for it, as an immutable value built through
 * the nested Builder. The companion invoke and copy both pass a Builder to the private
 * constructor, which reads each property once, so later changes to that Builder don't reach a
 * built instance. equals and hashCode take dimensionName first and dimensionValueList second, and
 * lists compare by their elements in order.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The dimension values that an alert is limited to.
 */
public class DimensionFilter private constructor(builder: Builder) {
    public val dimensionName: String? = builder.dimensionName
    public val dimensionValueList: List<String>? = builder.dimensionValueList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DimensionFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DimensionFilter(")
        append("dimensionName=$dimensionName,")
        append("dimensionValueList=$dimensionValueList")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dimensionName?.hashCode() ?: 0
        result = 31 * result + (dimensionValueList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DimensionFilter

        if (dimensionName != other.dimensionName) return false
        // Order matters: a list ["a","b"] and a list ["b","a"] make two unequal filters, since
        // List equality is positional.
        if (dimensionValueList != other.dimensionValueList) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DimensionFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dimensionName: String? = null
        public var dimensionValueList: List<String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DimensionFilter) : this() {
            this.dimensionName = x.dimensionName
            this.dimensionValueList = x.dimensionValueList
        }

        @PublishedApi
        internal fun build(): DimensionFilter = DimensionFilter(this)

        // Returns the Builder unchanged; no property gets a default here.
        internal fun correctErrors(): Builder = this
    }
}
