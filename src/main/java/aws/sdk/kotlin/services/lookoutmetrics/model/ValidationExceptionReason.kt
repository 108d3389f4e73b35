/*
 * Maps the wire strings of a validation reason to a closed set of singleton cases. SdkUnknown
 * carries any other string, keeping the raw text in value instead of failing.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

public sealed class ValidationExceptionReason {
    /**
     * Differs from toString: CannotParse has value CANNOT_PARSE but prints as CannotParse, so code
     * that writes the reason out reads value.
     */
    public abstract val value: String

    public object UnknownOperation : ValidationExceptionReason() {
        override val value: String = "UNKNOWN_OPERATION"
        override fun toString(): String = "UnknownOperation"
    }

    public object CannotParse : ValidationExceptionReason() {
        override val value: String = "CANNOT_PARSE"
        override fun toString(): String = "CannotParse"
    }

    public object FieldValidationFailed : ValidationExceptionReason() {
        override val value: String = "FIELD_VALIDATION_FAILED"
        override fun toString(): String = "FieldValidationFailed"
    }

    public object Other : ValidationExceptionReason() {
        override val value: String = "OTHER"
        override fun toString(): String = "Other"
    }

    public data class SdkUnknown(override val value: String) : ValidationExceptionReason() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "cannot_parse" falls to else and becomes
         * SdkUnknown("cannot_parse").
         */
        public fun fromValue(value: String): ValidationExceptionReason = when (value) {
            "UNKNOWN_OPERATION" -> UnknownOperation
            "CANNOT_PARSE" -> CannotParse
            "FIELD_VALIDATION_FAILED" -> FieldValidationFailed
            "OTHER" -> Other
            else -> SdkUnknown(value)
        }

        /**
         * Lists the four known cases in alphabetical order; SdkUnknown is never included.
         */
        public fun values(): List<ValidationExceptionReason> = listOf(CannotParse, FieldValidationFailed, Other, UnknownOperation)
    }
}
