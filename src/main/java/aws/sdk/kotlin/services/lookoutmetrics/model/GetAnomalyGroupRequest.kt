/*
 * Input of the GetAnomalyGroup call: a detector ARN and an anomaly group id, held immutably and
 * built through the nested Builder. The companion invoke gives callers the GetAnomalyGroupRequest
 * { ... } form, and copy rebuilds from an existing request with chosen properties changed. Nothing
 * here checks that either property is set, so a request built from an empty block has both null.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of GetAnomalyGroup.
 */
public class GetAnomalyGroupRequest private constructor(builder: Builder) {
    public val anomalyDetectorArn: String? = builder.anomalyDetectorArn
    public val anomalyGroupId: String? = builder.anomalyGroupId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetAnomalyGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAnomalyGroupRequest(")
        append("anomalyDetectorArn=$anomalyDetectorArn,")
        append("anomalyGroupId=$anomalyGroupId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = anomalyDetectorArn?.hashCode() ?: 0
        result = 31 * result + (anomalyGroupId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAnomalyGroupRequest

        if (anomalyDetectorArn != other.anomalyDetectorArn) return false
        if (anomalyGroupId != other.anomalyGroupId) return false

        return true
    }

    /**
     * Example: req.copy { anomalyGroupId = "g2" } keeps anomalyDetectorArn, replaces only the id
     * and leaves req as it was.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetAnomalyGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var anomalyDetectorArn: String? = null
        public var anomalyGroupId: String? = null

        // @PublishedApi lets the public inline invoke and copy reach these internal members from
        // callers' code.
        @PublishedApi
        internal constructor()
        // Seeds every property from x, which is what lets copy change only what its block sets.
        @PublishedApi
        internal constructor(x: GetAnomalyGroupRequest) : this() {
            this.anomalyDetectorArn = x.anomalyDetectorArn
            this.anomalyGroupId = x.anomalyGroupId
        }

        @PublishedApi
        internal fun build(): GetAnomalyGroupRequest = GetAnomalyGroupRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
