/*
 * Immutable holder for an optional list of DimensionContribution entries, created through a
 * Builder via invoke or copy, with build handing the builder to the private constructor. Equality
 * and hashing defer to the list's own, which compare the elements pairwise in order.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How each dimension contributed to an anomaly.
 */
public class ContributionMatrix private constructor(builder: Builder) {
    public val dimensionContributionList: List<DimensionContribution>? = builder.dimensionContributionList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ContributionMatrix = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ContributionMatrix(")
        append("dimensionContributionList=$dimensionContributionList")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list hashes to 0 while an empty list hashes to 1 under the List contract, and
        // equals likewise keeps null and empty apart.
        var result = dimensionContributionList?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ContributionMatrix

        if (dimensionContributionList != other.dimensionContributionList) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ContributionMatrix = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dimensionContributionList: List<DimensionContribution>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ContributionMatrix) : this() {
            // Takes the source's list reference as it stands rather than building a new list.
            this.dimensionContributionList = x.dimensionContributionList
        }

        @PublishedApi
        internal fun build(): ContributionMatrix = ContributionMatrix(this)

        internal fun correctErrors(): Builder = this
    }
}
