/*
 * Maps the wire strings HIGH, LOW and NONE to singleton objects, and keeps any other string in an
 * SdkUnknown wrapper, so unrecognised values are carried instead of failing.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

public sealed class Confidence {
    public abstract val value: String

    public object High : Confidence() {
        override val value: String = "HIGH"
        override fun toString(): String = "High"
    }

    public object Low : Confidence() {
        override val value: String = "LOW"
        override fun toString(): String = "Low"
    }

    public object None : Confidence() {
        override val value: String = "NONE"
        override fun toString(): String = "None"
    }

    public data class SdkUnknown(override val value: String) : Confidence() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match: "high" becomes SdkUnknown("high"), not High.
         */
        public fun fromValue(value: String): Confidence = when (value) {
            "HIGH" -> High
            "LOW" -> Low
            "NONE" -> None
            else -> SdkUnknown(value)
        }

        /**
         * Lists the three known singletons; SdkUnknown is not among them.
         */
        public fun values(): List<Confidence> = listOf(High, Low, None)
    }
}
