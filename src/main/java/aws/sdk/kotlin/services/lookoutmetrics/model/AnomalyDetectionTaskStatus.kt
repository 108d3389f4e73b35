/*
 * Represents the task status strings as five singleton objects, with SdkUnknown carrying any
 * string that fromValue does not recognize. value holds the wire string, while toString gives the
 * object's name, so Pending prints as Pending but its value is "PENDING".
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

public sealed class AnomalyDetectionTaskStatus {
    public abstract val value: String

    public object Pending : AnomalyDetectionTaskStatus() {
        override val value: String = "PENDING"
        override fun toString(): String = "Pending"
    }

    public object InProgress : AnomalyDetectionTaskStatus() {
        override val value: String = "IN_PROGRESS"
        override fun toString(): String = "InProgress"
    }

    public object Completed : AnomalyDetectionTaskStatus() {
        override val value: String = "COMPLETED"
        override fun toString(): String = "Completed"
    }

    public object Failed : AnomalyDetectionTaskStatus() {
        override val value: String = "FAILED"
        override fun toString(): String = "Failed"
    }

    public object FailedToSchedule : AnomalyDetectionTaskStatus() {
        override val value: String = "FAILED_TO_SCHEDULE"
        override fun toString(): String = "FailedToSchedule"
    }

    /**
     * This is a data class, so two SdkUnknown instances with the same value are equal, but an
     * SdkUnknown("FAILED") built directly never equals Failed.
     */
    public data class SdkUnknown(override val value: String) : AnomalyDetectionTaskStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): AnomalyDetectionTaskStatus = when (value) {
            "PENDING" -> Pending
            "IN_PROGRESS" -> InProgress
            "COMPLETED" -> Completed
            "FAILED" -> Failed
            "FAILED_TO_SCHEDULE" -> FailedToSchedule
            else -> SdkUnknown(value)
        }

        /**
         * Sorted by object name, and lists only the five known statuses.
         */
        public fun values(): List<AnomalyDetectionTaskStatus> = listOf(Completed, Failed, FailedToSchedule, InProgress, Pending)
    }
}
