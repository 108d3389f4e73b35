/*
 * Holds one dimension's name with its list of per-value contributions as an immutable value,
 * filled in through the nested Builder. The companion invoke creates an empty Builder, runs the
 * caller's block on it and builds, so any property the block leaves unset stays null. copy starts
 * a Builder from an existing instance, applies the block and builds a new instance, leaving the
 * source untouched. equals and hashCode use the two properties in the same order, so equal
 * instances give equal hashes.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How one dimension's values contributed to an anomaly.
 */
public class DimensionContribution private constructor(builder: Builder) {
    public val dimensionName: String? = builder.dimensionName
    public val dimensionValueContributionList: List<DimensionValueContribution>? = builder.dimensionValueContributionList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DimensionContribution = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DimensionContribution(")
        append("dimensionName=$dimensionName,")
        append("dimensionValueContributionList=$dimensionValueContributionList")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dimensionName?.hashCode() ?: 0
        // A null property counts as 0, so an instance with both properties null hashes to 0; the
        // list hashes by its elements.
        result = 31 * result + (dimensionValueContributionList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the exact same runtime class keeps equals symmetric.
        if (other == null || this::class != other::class) return false

        other as DimensionContribution

        if (dimensionName != other.dimensionName) return false
        if (dimensionValueContributionList != other.dimensionValueContributionList) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DimensionContribution = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dimensionName: String? = null
        public var dimensionValueContributionList: List<DimensionValueContribution>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DimensionContribution) : this() {
            this.dimensionName = x.dimensionName
            // The same list reference is handed over, so the copy and its source share one list
            // object.
            this.dimensionValueContributionList = x.dimensionValueContributionList
        }

        @PublishedApi
        internal fun build(): DimensionContribution = DimensionContribution(this)

        internal fun correctErrors(): Builder = this
    }
}
