/*
 * Maps the alert status strings "ACTIVE" and "INACTIVE" to singleton objects, and keeps any other
 * string in SdkUnknown so an unrecognized value comes back unchanged through value.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

public sealed class AlertStatus {
    public abstract val value: String

    public object Active : AlertStatus() {
        override val value: String = "ACTIVE"
        override fun toString(): String = "Active"
    }

    public object Inactive : AlertStatus() {
        override val value: String = "INACTIVE"
        override fun toString(): String = "Inactive"
    }

    public data class SdkUnknown(override val value: String) : AlertStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: fromValue("active") yields SdkUnknown("active"),
         * not Active.
         */
        public fun fromValue(value: String): AlertStatus = when (value) {
            "ACTIVE" -> Active
            "INACTIVE" -> Inactive
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the known objects, never SdkUnknown.
         */
        public fun values(): List<AlertStatus> = listOf(Active, Inactive)
    }
}
