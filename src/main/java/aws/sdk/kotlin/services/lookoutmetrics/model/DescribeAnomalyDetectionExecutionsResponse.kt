/*
 * Holds the DescribeAnomalyDetectionExecutions output: an optional list of ExecutionStatus entries
 * and an optional nextToken. The private constructor reads both from the Builder once. Instances
 * are made with the companion invoke or derived with copy. equals, hashCode and toString all cover
 * both fields, so two responses with equal lists and the same token compare equal.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of DescribeAnomalyDetectionExecutions.
 */
public class DescribeAnomalyDetectionExecutionsResponse private constructor(builder: Builder) {
    public val executionList: List<ExecutionStatus>? = builder.executionList
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeAnomalyDetectionExecutionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeAnomalyDetectionExecutionsResponse(")
        append("executionList=$executionList,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = executionList?.hashCode() ?: 0
        // Combines the field hashes with the multiplier 31, counting null as 0. For example, a
        // null list with nextToken "a" gives 31 * 0 + 97 = 97.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeAnomalyDetectionExecutionsResponse

        if (executionList != other.executionList) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeAnomalyDetectionExecutionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var executionList: List<ExecutionStatus>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DescribeAnomalyDetectionExecutionsResponse) : this() {
            // Assigns the same list reference rather than copying the list. A copy made from this
            // builder and its source therefore share one list object.
            this.executionList = x.executionList
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeAnomalyDetectionExecutionsResponse = DescribeAnomalyDetectionExecutionsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
