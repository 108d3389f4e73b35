/*
 * Records the failure reason, task status and timestamp of one anomaly detection run, and the
 * record cannot be changed once built. Values enter through a Builder, which starts empty via the
 * companion invoke or prefilled from an existing instance via copy. build hands the builder to the
 * private constructor, which reads each field. All three fields are optional, and the timestamp is
 * kept as a plain string with no parsing.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about an execution status.
 */
public class ExecutionStatus private constructor(builder: Builder) {
    /**
     * The reason the execution failed.
     */
    public val failureReason: String? = builder.failureReason

    /**
     * The status of the anomaly detection job.
     */
    public val status: AnomalyDetectionTaskStatus? = builder.status

    /**
     * The timestamp of the anomaly detection job.
     */
    public val timestamp: String? = builder.timestamp
    override fun toString(): String = buildString {
        append("ExecutionStatus(")
        append("failureReason=$failureReason,")
        append("status=$status,")
        append("timestamp=$timestamp")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with multiplier 31 and null as 0. For example,
        // with only status set the result is 31 * status.hashCode(): the leading null reason adds
        // 0, and the trailing null timestamp adds 0 after the last multiply.
        var result = failureReason?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExecutionStatus

        if (failureReason != other.failureReason) return false
        if (status != other.status) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    /**
     * Unset fields keep their current values, so copy { status = null } clears only the status.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ExecutionStatus {
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ExecutionStatus = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The reason the execution failed.
         */
        public var failureReason: String? = null

        /**
         * The status of the anomaly detection job.
         */
        public var status: AnomalyDetectionTaskStatus? = null

        /**
         * The timestamp of the anomaly detection job.
         */
        public var timestamp: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ExecutionStatus) : this() {
            this.failureReason = x.failureReason
            this.status = x.status
            this.timestamp = x.timestamp
        }

        @PublishedApi
        internal fun build(): ExecutionStatus = ExecutionStatus(this)

        /**
         * Returns this builder with no field changed, so null fields reach build as null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
