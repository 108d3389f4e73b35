/*
 * Maps the alert type strings "SNS" and "LAMBDA" to singleton objects, and wraps any other string
 * in SdkUnknown so it comes back unchanged in value.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

public sealed class AlertType {
    public abstract val value: String

    public object Sns : AlertType() {
        override val value: String = "SNS"
        override fun toString(): String = "Sns"
    }

    public object Lambda : AlertType() {
        override val value: String = "LAMBDA"
        override fun toString(): String = "Lambda"
    }

    public data class SdkUnknown(override val value: String) : AlertType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact, so "sns" becomes SdkUnknown("sns").
         */
        public fun fromValue(value: String): AlertType = when (value) {
            "SNS" -> Sns
            "LAMBDA" -> Lambda
            else -> SdkUnknown(value)
        }

        /**
         * Ordered by object name rather than by declaration, and excludes SdkUnknown.
         */
        public fun values(): List<AlertType> = listOf(Lambda, Sns)
    }
}
