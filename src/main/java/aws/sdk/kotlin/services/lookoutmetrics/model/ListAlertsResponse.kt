/*
 * Holds the two optional parts of a listing result, a list of AlertSummary entries and a nextToken
 * string, in an immutable value assembled through a mutable Builder. The companion invoke and copy
 * both end in build, which hands the Builder to the private constructor; copy first loads the
 * Builder with the current values. Comparison and hashing rely on the list's own equals and
 * hashCode, which by the List contract work element by element, in order.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of ListAlerts.
 */
public class ListAlertsResponse private constructor(builder: Builder) {
    public val alertSummaryList: List<AlertSummary>? = builder.alertSummaryList
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListAlertsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListAlertsResponse(")
        append("alertSummaryList=$alertSummaryList,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = alertSummaryList?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAlertsResponse

        if (alertSummaryList != other.alertSummaryList) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListAlertsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var alertSummaryList: List<AlertSummary>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListAlertsResponse) : this() {
            // Takes over the same list reference; no copy of the list is made here.
            this.alertSummaryList = x.alertSummaryList
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListAlertsResponse = ListAlertsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
