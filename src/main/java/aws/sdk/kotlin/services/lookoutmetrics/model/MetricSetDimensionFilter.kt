/*
 * Attaches a list of Filter entries to a name, as an immutable value built through a mutable
 * Builder. Both fields are optional and nothing is validated, so an instance may carry a name with
 * no filters, filters with no name, or neither. The companion invoke configures a fresh Builder,
 * and copy seeds one from an existing instance so that unchanged fields carry over.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The filters applied to a dimension of a metric set.
 */
public class MetricSetDimensionFilter private constructor(builder: Builder) {
    public val filterList: List<Filter>? = builder.filterList
    public val name: String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): MetricSetDimensionFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MetricSetDimensionFilter(")
        append("filterList=$filterList,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        var result = filterList?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MetricSetDimensionFilter

        // List equality compares elements in order, so the same filters in a different order make
        // two instances unequal.
        if (filterList != other.filterList) return false
        if (name != other.name) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): MetricSetDimensionFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filterList: List<Filter>? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: MetricSetDimensionFilter) : this() {
            // Shares the existing list reference rather than copying it.
            this.filterList = x.filterList
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): MetricSetDimensionFilter = MetricSetDimensionFilter(this)

        internal fun correctErrors(): Builder = this
    }
}
