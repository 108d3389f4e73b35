/*
 * Maps the filter operation's wire string to a Kotlin case: "EQUALS" becomes the Equals object and
 * any other string is kept in SdkUnknown, so fromValue never fails.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

public sealed class FilterOperation {
    public abstract val value: String

    public object Equals : FilterOperation() {
        override val value: String = "EQUALS"
        override fun toString(): String = "Equals"
    }

    public data class SdkUnknown(override val value: String) : FilterOperation() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "equals" gives SdkUnknown("equals").
         */
        public fun fromValue(value: String): FilterOperation = when (value) {
            "EQUALS" -> Equals
            else -> SdkUnknown(value)
        }

        public fun values(): List<FilterOperation> = listOf(Equals)
    }
}
