/*
 * Holds an immutable snapshot of one alert's fields, all nullable, built only through the nested
 * Builder. The companion invoke runs a configuration block on a fresh Builder and calls build,
 * while copy first seeds a Builder from an existing instance. The constructor reads each builder
 * field once, so reassigning a builder field after build does not change the built instance.
 * equals, hashCode and toString all cover the same nine fields.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A summary of an alert.
 */
public class AlertSummary private constructor(builder: Builder) {
    public val alertArn: String? = builder.alertArn
    public val alertName: String? = builder.alertName
    public val alertSensitivityThreshold: Int? = builder.alertSensitivityThreshold
    public val alertStatus: AlertStatus? = builder.alertStatus
    public val alertType: AlertType? = builder.alertType
    public val anomalyDetectorArn: String? = builder.anomalyDetectorArn
    public val creationTime: Instant? = builder.creationTime
    public val lastModificationTime: Instant? = builder.lastModificationTime
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        /**
         * No field is required, so AlertSummary {} builds an instance with every property null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): AlertSummary = Builder().apply(block).build()
    }

    /**
     * Prints every field, including the whole tags map; an unset field prints as, for example,
     * alertArn=null.
     */
    override fun toString(): String = buildString {
        append("AlertSummary(")
        append("alertArn=$alertArn,")
        append("alertName=$alertName,")
        append("alertSensitivityThreshold=$alertSensitivityThreshold,")
        append("alertStatus=$alertStatus,")
        append("alertType=$alertType,")
        append("anomalyDetectorArn=$anomalyDetectorArn,")
        append("creationTime=$creationTime,")
        append("lastModificationTime=$lastModificationTime,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order as result = 31 * result + hash, counting null as
        // 0, so an instance with every field null hashes to 0. The fields used here must stay the
        // same as those compared in equals.
        var result = alertArn?.hashCode() ?: 0
        result = 31 * result + (alertName?.hashCode() ?: 0)
        result = 31 * result + (alertSensitivityThreshold?.hashCode() ?: 0)
        result = 31 * result + (alertStatus?.hashCode() ?: 0)
        result = 31 * result + (alertType?.hashCode() ?: 0)
        result = 31 * result + (anomalyDetectorArn?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (lastModificationTime?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an object of a different type never equals this one,
        // even when its values match.
        if (other == null || this::class != other::class) return false

        other as AlertSummary

        if (alertArn != other.alertArn) return false
        if (alertName != other.alertName) return false
        if (alertSensitivityThreshold != other.alertSensitivityThreshold) return false
        if (alertStatus != other.alertStatus) return false
        if (alertType != other.alertType) return false
        if (anomalyDetectorArn != other.anomalyDetectorArn) return false
        if (creationTime != other.creationTime) return false
        if (lastModificationTime != other.lastModificationTime) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Fields the block does not set keep this instance's values, and assigning null inside the
     * block clears a field. For example, original.copy { alertStatus = AlertStatus.Inactive }
     * changes only the status.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AlertSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var alertArn: String? = null
        public var alertName: String? = null
        public var alertSensitivityThreshold: Int? = null
        public var alertStatus: AlertStatus? = null
        public var alertType: AlertType? = null
        public var anomalyDetectorArn: String? = null
        public var creationTime: Instant? = null
        public var lastModificationTime: Instant? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AlertSummary) : this() {
            this.alertArn = x.alertArn
            this.alertName = x.alertName
            this.alertSensitivityThreshold = x.alertSensitivityThreshold
            this.alertStatus = x.alertStatus
            this.alertType = x.alertType
            this.anomalyDetectorArn = x.anomalyDetectorArn
            this.creationTime = x.creationTime
            this.lastModificationTime = x.lastModificationTime
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): AlertSummary = AlertSummary(this)

        // Returns the builder unchanged because no field here is required.
        internal fun correctErrors(): Builder = this
    }
}
