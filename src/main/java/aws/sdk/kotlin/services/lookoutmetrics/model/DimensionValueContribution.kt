/*
 * Holds an optional contribution score paired with an optional dimension value, and it cannot be
 * changed once built. Callers fill a Builder through the companion invoke or through copy. build
 * then passes that builder to the private constructor, which reads each field once. Either field
 * may stay null.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A dimension value and its contribution to the detected anomaly.
 */
public class DimensionValueContribution private constructor(builder: Builder) {
    /**
     * The contribution of the dimension value to the detected anomaly.
     */
    public val contributionScore: Double? = builder.contributionScore

    /**
     * The value of the dimension.
     */
    public val dimensionValue: String? = builder.dimensionValue
    override fun toString(): String = buildString {
        append("DimensionValueContribution(")
        append("contributionScore=$contributionScore,")
        append("dimensionValue=$dimensionValue")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so an instance with both fields null hashes to 0, and one with
        // only a score s hashes to 31 * s.hashCode().
        var result = contributionScore?.hashCode() ?: 0
        result = 31 * result + (dimensionValue?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class comparison rejects every other type before the cast below, so that cast cannot
        // fail.
        if (other == null || this::class != other::class) return false

        other as DimensionValueContribution

        if (contributionScore != other.contributionScore) return false
        if (dimensionValue != other.dimensionValue) return false

        return true
    }

    /**
     * The builder starts from this instance's values, so the block only sets the fields that
     * change, and this object stays as it was.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DimensionValueContribution {
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DimensionValueContribution = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The contribution of the dimension value to the detected anomaly.
         */
        public var contributionScore: Double? = null

        /**
         * The value of the dimension.
         */
        public var dimensionValue: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DimensionValueContribution) : this() {
            this.contributionScore = x.contributionScore
            this.dimensionValue = x.dimensionValue
        }

        @PublishedApi
        internal fun build(): DimensionValueContribution = DimensionValueContribution(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
