/*
 * Holds four optional request values (detector ARN, maxResults, nextToken, timestamp) in an
 * immutable object built from a mutable Builder via the companion invoke or copy. The private
 * constructor snapshots all four Builder fields at build time. Adding a field means updating
 * toString, hashCode, equals and the Builder's copy constructor together, or copies and
 * comparisons will silently drop it.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeAnomalyDetectionExecutionsRequest private constructor(builder: Builder) {
    public val anomalyDetectorArn: kotlin.String? = builder.anomalyDetectorArn

    public val maxResults: kotlin.Int? = builder.maxResults

    public val nextToken: kotlin.String? = builder.nextToken

    public val timestamp: kotlin.String? = builder.timestamp

    override fun toString(): String = buildString {
        append("DescribeAnomalyDetectionExecutionsRequest(")
        append("anomalyDetectorArn=$anomalyDetectorArn,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("timestamp=$timestamp")
        append(")")
    }

    override fun hashCode(): Int {
        var result = anomalyDetectorArn?.hashCode() ?: 0
        // Each step multiplies the running hash by 31 and adds the next field, with null counting
        // as 0 and maxResults added as its raw Int; for a null ARN, maxResults 5 and the rest
        // null: 0, then 5, then 155, then 4805.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before comparing the four fields one by one; a
        // null field on both sides counts as equal.
        if (other == null || this::class != other::class) return false

        other as DescribeAnomalyDetectionExecutionsRequest

        if (anomalyDetectorArn != other.anomalyDetectorArn) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    /**
     * The Builder starts with all four current values, so a block that sets only nextToken
     * produces a request that differs from this one in nextToken alone.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeAnomalyDetectionExecutionsRequest = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeAnomalyDetectionExecutionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var anomalyDetectorArn: kotlin.String? = null

        public var maxResults: kotlin.Int? = null

        public var nextToken: kotlin.String? = null

        public var timestamp: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeAnomalyDetectionExecutionsRequest) : this() {
            // Copies every field so that copy keeps any value the caller's block does not
            // overwrite.
            this.anomalyDetectorArn = x.anomalyDetectorArn
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.timestamp = x.timestamp
        }

        @PublishedApi
        internal fun build(): DescribeAnomalyDetectionExecutionsRequest = DescribeAnomalyDetectionExecutionsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
