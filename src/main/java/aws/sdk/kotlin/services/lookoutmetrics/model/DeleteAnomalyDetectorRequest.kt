/*
 * Holds one optional anomaly detector ARN as an immutable request that can only be created through
 * its mutable Builder. The companion invoke and copy both apply a caller block to a Builder and
 * then call build, which hands it to the private constructor; that constructor reads the field
 * once, so later Builder edits do not reach an already built request.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteAnomalyDetectorRequest private constructor(builder: Builder) {
    public val anomalyDetectorArn: kotlin.String? = builder.anomalyDetectorArn

    override fun toString(): String = buildString {
        append("DeleteAnomalyDetectorRequest(")
        append("anomalyDetectorArn=$anomalyDetectorArn")
        append(")")
    }

    override fun hashCode(): Int {
        // A null ARN hashes to 0, which keeps this consistent with equals treating two null ARNs
        // as equal.
        var result = anomalyDetectorArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteAnomalyDetectorRequest

        if (anomalyDetectorArn != other.anomalyDetectorArn) return false

        return true
    }

    /**
     * Starts from a Builder seeded with this request's ARN, so an empty block yields an equal but
     * separate instance and this request is left unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeleteAnomalyDetectorRequest = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteAnomalyDetectorRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var anomalyDetectorArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteAnomalyDetectorRequest) : this() {
            this.anomalyDetectorArn = x.anomalyDetectorArn
        }

        @PublishedApi
        internal fun build(): DeleteAnomalyDetectorRequest = DeleteAnomalyDetectorRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
