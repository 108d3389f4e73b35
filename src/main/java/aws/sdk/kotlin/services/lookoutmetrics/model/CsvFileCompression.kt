/*
 * Maps the wire strings NONE and GZIP to singleton objects and wraps any other string in
 * SdkUnknown, so it is kept rather than rejected.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

public sealed class CsvFileCompression {
    public abstract val value: String

    public object None : CsvFileCompression() {
        override val value: String = "NONE"
        override fun toString(): String = "None"
    }

    public object Gzip : CsvFileCompression() {
        override val value: String = "GZIP"
        override fun toString(): String = "Gzip"
    }

    public data class SdkUnknown(override val value: String) : CsvFileCompression() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): CsvFileCompression = when (value) {
            "NONE" -> None
            "GZIP" -> Gzip
            else -> SdkUnknown(value)
        }

        /**
         * Lists the two known values with Gzip first, unlike the declaration order; SdkUnknown is
         * not included.
         */
        public fun values(): List<CsvFileCompression> = listOf(Gzip, None)
    }
}
