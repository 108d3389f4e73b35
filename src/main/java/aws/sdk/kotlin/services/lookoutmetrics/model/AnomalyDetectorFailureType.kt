/*
 * Models a detector failure type as a sealed class whose four known cases are singleton objects,
 * each pairing a wire string in value with a readable toString, while SdkUnknown keeps any other
 * string. fromValue turns a wire string into a case, and values lists the known ones.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

sealed class AnomalyDetectorFailureType {
    abstract val value: kotlin.String

    object DeactivationFailure : AnomalyDetectorFailureType() {
        override val value: kotlin.String = "DEACTIVATION_FAILURE"

        override fun toString(): kotlin.String = "DeactivationFailure"
    }

    object ActivationFailure : AnomalyDetectorFailureType() {
        override val value: kotlin.String = "ACTIVATION_FAILURE"

        override fun toString(): kotlin.String = "ActivationFailure"
    }

    object BackTestActivationFailure : AnomalyDetectorFailureType() {
        override val value: kotlin.String = "BACK_TEST_ACTIVATION_FAILURE"

        override fun toString(): kotlin.String = "BackTestActivationFailure"
    }

    object DeletionFailure : AnomalyDetectorFailureType() {
        override val value: kotlin.String = "DELETION_FAILURE"

        override fun toString(): kotlin.String = "DeletionFailure"
    }

    /**
     * Being a data class, it compares by its stored string.
     */
    data class SdkUnknown(override val value: kotlin.String) : AnomalyDetectorFailureType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<AnomalyDetectorFailureType> = listOf(
            ActivationFailure,
            BackTestActivationFailure,
            DeactivationFailure,
            DeletionFailure
        )

        /**
         * Matching is exact and case-sensitive: deletion_failure in lower case becomes SdkUnknown
         * rather than DeletionFailure.
         */
        fun fromValue(value: kotlin.String): AnomalyDetectorFailureType = when (value) {
            "DEACTIVATION_FAILURE" -> DeactivationFailure
            "ACTIVATION_FAILURE" -> ActivationFailure
            "BACK_TEST_ACTIVATION_FAILURE" -> BackTestActivationFailure
            "DELETION_FAILURE" -> DeletionFailure
            else -> SdkUnknown(value)
        }

        /**
         * The returned list omits SdkUnknown and orders the known cases alphabetically, not in
         * declaration order.
         */
        fun values(): List<AnomalyDetectorFailureType> = values
    }
}
