package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that contains information about a dimension.
 */
public class DimensionNameValue private constructor(builder: Builder) {
    /**
     * The name of the dimension. A dimension is a category and exists within a dataset.
     */
    public val dimensionName: String = requireNotNull(builder.dimensionName) { "A non-null value must be provided for dimensionName" }

    /**
     * The value of the dimension.
     */
    public val dimensionValue: String = requireNotNull(builder.dimensionValue) { "A non-null value must be provided for dimensionValue" }
    /**
     * Both fields are printed as they are; nothing is masked.
     */
    override fun toString(): String = buildString {
        append("DimensionNameValue(")
        append("dimensionName=$dimensionName,")
        append("dimensionValue=$dimensionValue")
        append(")")
    }

    /**
     * Folds the two hashes with multiplier 31 in declaration order, over the same fields that
     * equals compares.
     */
    override fun hashCode(): Int {
        var result = dimensionName.hashCode()
        result = 31 * result + (dimensionValue.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so equality stays symmetric.
        if (other == null || this::class != other::class) return false

        other as DimensionNameValue

        if (dimensionName != other.dimensionName) return false
        if (dimensionValue != other.dimensionValue) return false

        return true
    }

    /**
     * Starts from this instance's values. The block changes only what it sets, and build checks
     * again that both fields are non-null.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DimensionNameValue {
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    public companion object {
        /**
         * build throws IllegalArgumentException if the block leaves either field null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DimensionNameValue = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The name of the dimension. A dimension is a category and exists within a dataset.
         */
        public var dimensionName: String? = null

        /**
         * The value of the dimension.
         */
        public var dimensionValue: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DimensionNameValue) : this() {
            this.dimensionName = x.dimensionName
            this.dimensionValue = x.dimensionValue
        }

        @PublishedApi
        internal fun build(): DimensionNameValue = DimensionNameValue(this)

        /**
         * Fills unset fields with empty strings so a later build passes the non-null checks.
         * Values that are already set are kept.
         */
        internal fun correctErrors(): Builder {
            if (dimensionName == null) dimensionName = ""
            if (dimensionValue == null) dimensionValue = ""
            return this
        }
    }
}
