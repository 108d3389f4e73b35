/*
 * Output of GetSampleData: a header row and the sample rows as lists of strings, held immutably
 * and built through the nested Builder. sampleRows is a list of rows, each row a list of cell
 * strings. Nothing here checks that a row has as many cells as headerValues.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of GetSampleData.
 */
public class GetSampleDataResponse private constructor(builder: Builder) {
    public val headerValues: List<String>? = builder.headerValues
    public val sampleRows: List<List<String>>? = builder.sampleRows

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetSampleDataResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetSampleDataResponse(")
        append("headerValues=$headerValues,")
        append("sampleRows=$sampleRows")
        append(")")
    }

    override fun hashCode(): Int {
        var result = headerValues?.hashCode() ?: 0
        result = 31 * result + (sampleRows?.hashCode() ?: 0)
        // Nested lists hash by content at every level, so two responses with the same cells in the
        // same places hash alike.
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetSampleDataResponse

        if (headerValues != other.headerValues) return false
        // List equality recurses into each row: [["1","2"]] equals another [["1","2"]] but not
        // [["2","1"]].
        if (sampleRows != other.sampleRows) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetSampleDataResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var headerValues: List<String>? = null
        public var sampleRows: List<List<String>>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetSampleDataResponse) : this() {
            this.headerValues = x.headerValues
            this.sampleRows = x.sampleRows
        }

        @PublishedApi
        internal fun build(): GetSampleDataResponse = GetSampleDataResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
