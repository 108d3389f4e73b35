/*
 * Turns a string code into one of three typed formats. When the code matches none of them, it
 * becomes SdkUnknown holding the raw code.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

public sealed class SnsFormat {
    public abstract val value: String

    public object LongText : SnsFormat() {
        override val value: String = "LONG_TEXT"
        override fun toString(): String = "LongText"
    }

    public object ShortText : SnsFormat() {
        override val value: String = "SHORT_TEXT"
        override fun toString(): String = "ShortText"
    }

    public object Json : SnsFormat() {
        override val value: String = "JSON"
        override fun toString(): String = "Json"
    }

    public data class SdkUnknown(override val value: String) : SnsFormat() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "json" yields SdkUnknown("json").
         */
        public fun fromValue(value: String): SnsFormat = when (value) {
            "LONG_TEXT" -> LongText
            "SHORT_TEXT" -> ShortText
            "JSON" -> Json
            else -> SdkUnknown(value)
        }

        /**
         * Returns the three known formats in the order Json, LongText, ShortText, which differs
         * from declaration order, and never returns an SdkUnknown.
         */
        public fun values(): List<SnsFormat> = listOf(Json, LongText, ShortText)
    }
}
