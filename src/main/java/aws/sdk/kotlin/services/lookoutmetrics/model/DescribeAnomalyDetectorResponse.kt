/*
 * Holds the DescribeAnomalyDetector output: the detector's ARN, name and description, a config
 * summary, creation and last-modification instants, status, failure type and reason, and a KMS key
 * ARN, all nullable. The private constructor copies each value from the Builder once, so an
 * instance never changes after build. toString, hashCode, equals and Builder(x) all walk the same
 * ten fields in declaration order. A new field therefore has to be added to each of them, as well
 * as to the Builder, or copies will drop it and equality will ignore it.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The output of DescribeAnomalyDetector.
 */
public class DescribeAnomalyDetectorResponse private constructor(builder: Builder) {
    /**
     * Any field left unset on the builder stays null here. No field is required at construction.
     */
    public val anomalyDetectorArn: String? = builder.anomalyDetectorArn
    public val anomalyDetectorConfig: AnomalyDetectorConfigSummary? = builder.anomalyDetectorConfig
    public val anomalyDetectorDescription: String? = builder.anomalyDetectorDescription
    public val anomalyDetectorName: String? = builder.anomalyDetectorName
    public val creationTime: Instant? = builder.creationTime
    public val failureReason: String? = builder.failureReason
    public val failureType: AnomalyDetectorFailureType? = builder.failureType
    public val kmsKeyArn: String? = builder.kmsKeyArn
    public val lastModificationTime: Instant? = builder.lastModificationTime
    public val status: AnomalyDetectorStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeAnomalyDetectorResponse = Builder().apply(block).build()
    }

    /**
     * Prints every field, including the key ARN and the failure text, as name=value pairs
     * separated by commas. A null field prints as the word null.
     */
    override fun toString(): String = buildString {
        append("DescribeAnomalyDetectorResponse(")
        append("anomalyDetectorArn=$anomalyDetectorArn,")
        append("anomalyDetectorConfig=$anomalyDetectorConfig,")
        append("anomalyDetectorDescription=$anomalyDetectorDescription,")
        append("anomalyDetectorName=$anomalyDetectorName,")
        append("creationTime=$creationTime,")
        append("failureReason=$failureReason,")
        append("failureType=$failureType,")
        append("kmsKeyArn=$kmsKeyArn,")
        append("lastModificationTime=$lastModificationTime,")
        append("status=$status")
        append(")")
    }

    /**
     * Folds the ten fields from left to right as result = 31 * result + hash, using 0 for null. An
     * instance with every field null hashes to 0. One with only status set hashes to status's own
     * hash, because all the earlier terms are 0.
     */
    override fun hashCode(): Int {
        var result = anomalyDetectorArn?.hashCode() ?: 0
        result = 31 * result + (anomalyDetectorConfig?.hashCode() ?: 0)
        result = 31 * result + (anomalyDetectorDescription?.hashCode() ?: 0)
        result = 31 * result + (anomalyDetectorName?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (failureReason?.hashCode() ?: 0)
        result = 31 * result + (failureType?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyArn?.hashCode() ?: 0)
        result = 31 * result + (lastModificationTime?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares this::class rather than using an is-check, so only objects of exactly this class
     * can be equal. The fields are then compared one by one, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeAnomalyDetectorResponse

        if (anomalyDetectorArn != other.anomalyDetectorArn) return false
        if (anomalyDetectorConfig != other.anomalyDetectorConfig) return false
        if (anomalyDetectorDescription != other.anomalyDetectorDescription) return false
        if (anomalyDetectorName != other.anomalyDetectorName) return false
        if (creationTime != other.creationTime) return false
        if (failureReason != other.failureReason) return false
        if (failureType != other.failureType) return false
        if (kmsKeyArn != other.kmsKeyArn) return false
        if (lastModificationTime != other.lastModificationTime) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Produces an updated response. For example, copy { status = null } keeps the other nine
     * fields from this instance and clears only status.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeAnomalyDetectorResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var anomalyDetectorArn: String? = null
        public var anomalyDetectorConfig: AnomalyDetectorConfigSummary? = null
        public var anomalyDetectorDescription: String? = null
        public var anomalyDetectorName: String? = null
        public var creationTime: Instant? = null
        public var failureReason: String? = null
        public var failureType: AnomalyDetectorFailureType? = null
        public var kmsKeyArn: String? = null
        public var lastModificationTime: Instant? = null
        public var status: AnomalyDetectorStatus? = null

        @PublishedApi
        internal constructor()
        // Seeds every builder field from an existing response. copy relies on this so that fields
        // the block does not touch keep their values.
        @PublishedApi
        internal constructor(x: DescribeAnomalyDetectorResponse) : this() {
            this.anomalyDetectorArn = x.anomalyDetectorArn
            this.anomalyDetectorConfig = x.anomalyDetectorConfig
            this.anomalyDetectorDescription = x.anomalyDetectorDescription
            this.anomalyDetectorName = x.anomalyDetectorName
            this.creationTime = x.creationTime
            this.failureReason = x.failureReason
            this.failureType = x.failureType
            this.kmsKeyArn = x.kmsKeyArn
            this.lastModificationTime = x.lastModificationTime
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): DescribeAnomalyDetectorResponse = DescribeAnomalyDetectorResponse(this)

        // Returns this same builder with no field altered.
        internal fun correctErrors(): Builder = this
    }
}
