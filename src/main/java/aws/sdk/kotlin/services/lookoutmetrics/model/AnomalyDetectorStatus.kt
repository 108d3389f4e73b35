/*
 * Converts between anomaly detector status strings and eleven singleton objects, covering active,
 * learning, back-test, deactivation, deletion and failure states. fromValue is the way from a
 * string to an object here, and it falls back to SdkUnknown, so an unlisted string still parses
 * instead of throwing. Code that branches on this type with when must handle SdkUnknown as well as
 * the named objects.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

public sealed class AnomalyDetectorStatus {
    /**
     * Holds the wire string for each status, for example "BACK_TEST_ACTIVE" for BackTestActive.
     */
    public abstract val value: String

    public object Active : AnomalyDetectorStatus() {
        override val value: String = "ACTIVE"
        override fun toString(): String = "Active"
    }

    public object Activating : AnomalyDetectorStatus() {
        override val value: String = "ACTIVATING"
        override fun toString(): String = "Activating"
    }

    public object Deleting : AnomalyDetectorStatus() {
        override val value: String = "DELETING"
        override fun toString(): String = "Deleting"
    }

    public object Failed : AnomalyDetectorStatus() {
        override val value: String = "FAILED"
        override fun toString(): String = "Failed"
    }

    public object Inactive : AnomalyDetectorStatus() {
        override val value: String = "INACTIVE"
        override fun toString(): String = "Inactive"
    }

    public object Learning : AnomalyDetectorStatus() {
        override val value: String = "LEARNING"
        override fun toString(): String = "Learning"
    }

    public object BackTestActivating : AnomalyDetectorStatus() {
        override val value: String = "BACK_TEST_ACTIVATING"
        override fun toString(): String = "BackTestActivating"
    }

    public object BackTestActive : AnomalyDetectorStatus() {
        override val value: String = "BACK_TEST_ACTIVE"
        override fun toString(): String = "BackTestActive"
    }

    public object BackTestComplete : AnomalyDetectorStatus() {
        override val value: String = "BACK_TEST_COMPLETE"
        override fun toString(): String = "BackTestComplete"
    }

    public object Deactivated : AnomalyDetectorStatus() {
        override val value: String = "DEACTIVATED"
        override fun toString(): String = "Deactivated"
    }

    public object Deactivating : AnomalyDetectorStatus() {
        override val value: String = "DEACTIVATING"
        override fun toString(): String = "Deactivating"
    }

    /**
     * Keeps the raw string in value so it can be sent back exactly as received; equality compares
     * that string.
     */
    public data class SdkUnknown(override val value: String) : AnomalyDetectorStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * A new status needs its own object, a branch here and an entry in values(). Without the
         * branch, its string would still parse, but only as SdkUnknown.
         */
        public fun fromValue(value: String): AnomalyDetectorStatus = when (value) {
            "ACTIVE" -> Active
            "ACTIVATING" -> Activating
            "DELETING" -> Deleting
            "FAILED" -> Failed
            "INACTIVE" -> Inactive
            "LEARNING" -> Learning
            "BACK_TEST_ACTIVATING" -> BackTestActivating
            "BACK_TEST_ACTIVE" -> BackTestActive
            "BACK_TEST_COMPLETE" -> BackTestComplete
            "DEACTIVATED" -> Deactivated
            "DEACTIVATING" -> Deactivating
            else -> SdkUnknown(value)
        }

        /**
         * Alphabetical by object name, not in declaration order; for example, Activating comes
         * before Active.
         */
        public fun values(): List<AnomalyDetectorStatus> = listOf(Activating, Active, BackTestActivating, BackTestActive, BackTestComplete, Deactivated, Deactivating, Deleting, Failed, Inactive, Learning)
    }
}
