/*
 * Holds the optional dimension filters and metric names that narrow an alert, as an immutable
 * value with a Builder, value equality, hashing, printing and copy.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The metrics and dimension values that an alert is limited to.
 */
public class AlertFilters private constructor(builder: Builder) {
    /**
     * A null list and an empty list are different values here. equals tells them apart, and with
     * dimensionFilterList null and metricList empty the hash is 31 * 0 + 1 = 1, while two nulls
     * give 0.
     */
    public val dimensionFilterList: List<DimensionFilter>? = builder.dimensionFilterList
    public val metricList: List<String>? = builder.metricList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AlertFilters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AlertFilters(")
        append("dimensionFilterList=$dimensionFilterList,")
        append("metricList=$metricList")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dimensionFilterList?.hashCode() ?: 0
        result = 31 * result + (metricList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AlertFilters

        if (dimensionFilterList != other.dimensionFilterList) return false
        if (metricList != other.metricList) return false

        return true
    }

    /**
     * The block sees a Builder that already holds both lists, so setting one list leaves the other
     * as it was.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AlertFilters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dimensionFilterList: List<DimensionFilter>? = null
        public var metricList: List<String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AlertFilters) : this() {
            // Both lists are shared by reference with the source, not copied.
            this.dimensionFilterList = x.dimensionFilterList
            this.metricList = x.metricList
        }

        @PublishedApi
        internal fun build(): AlertFilters = AlertFilters(this)

        internal fun correctErrors(): Builder = this
    }
}
