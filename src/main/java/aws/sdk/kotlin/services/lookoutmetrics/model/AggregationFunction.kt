/*
 * Maps the strings AVG and SUM to singleton objects and keeps any other string in SdkUnknown, so
 * an unrecognised value survives unchanged.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

public sealed class AggregationFunction {
    public abstract val value: String

    public object Avg : AggregationFunction() {
        override val value: String = "AVG"
        override fun toString(): String = "Avg"
    }

    public object Sum : AggregationFunction() {
        override val value: String = "SUM"
        override fun toString(): String = "Sum"
    }

    public data class SdkUnknown(override val value: String) : AggregationFunction() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "avg" becomes SdkUnknown("avg"), whose value is
         * still "avg".
         */
        public fun fromValue(value: String): AggregationFunction = when (value) {
            "AVG" -> Avg
            "SUM" -> Sum
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the two known objects and never includes an SdkUnknown value.
         */
        public fun values(): List<AggregationFunction> = listOf(Avg, Sum)
    }
}
