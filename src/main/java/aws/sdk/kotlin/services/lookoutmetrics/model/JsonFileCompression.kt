/*
 * Maps JSON file compression wire strings to None and Gzip and keeps any other string in
 * SdkUnknown. value is the wire form and toString gives the Kotlin name.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

public sealed class JsonFileCompression {
    public abstract val value: String

    public object None : JsonFileCompression() {
        override val value: String = "NONE"
        override fun toString(): String = "None"
    }

    public object Gzip : JsonFileCompression() {
        override val value: String = "GZIP"
        override fun toString(): String = "Gzip"
    }

    public data class SdkUnknown(override val value: String) : JsonFileCompression() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact match only: "gzip" yields SdkUnknown("gzip").
         */
        public fun fromValue(value: String): JsonFileCompression = when (value) {
            "NONE" -> None
            "GZIP" -> Gzip
            else -> SdkUnknown(value)
        }

        /**
         * Lists the two known cases only, Gzip first.
         */
        public fun values(): List<JsonFileCompression> = listOf(Gzip, None)
    }
}
