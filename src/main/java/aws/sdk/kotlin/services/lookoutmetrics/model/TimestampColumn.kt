/*
 * Holds an optional format and an optional name for the column that tracks time in a dataset, and
 * exposes them as read-only values. Instances are made only through the nested Builder: the
 * companion invoke or copy runs the caller's block on a Builder, and build passes it to the
 * private constructor, which reads both fields once. equals, hashCode and toString all use both
 * fields, so two instances with the same format and name compare equal and hash alike.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

/**
 * Contains information about a column used for tracking time in a dataset.
 */
public class TimestampColumn private constructor(builder: Builder) {
    /**
     * The format of the timestamp column.
     */
    public val columnFormat: kotlin.String? = builder.columnFormat
    /**
     * The name of the timestamp column.
     */
    public val columnName: kotlin.String? = builder.columnName

    public companion object {
        /**
         * A fresh Builder starts with both fields null, so an empty block yields an instance whose
         * format and name are both null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.lookoutmetrics.model.TimestampColumn = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TimestampColumn(")
        append("columnFormat=$columnFormat,")
        append("columnName=$columnName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Kotlin's hashCode on a nullable value returns 0 for null, so an instance with both
        // fields null hashes to 31*0+0 = 0.
        var result = columnFormat.hashCode()
        result = 31 * result + (columnName.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TimestampColumn

        if (columnFormat != other.columnFormat) return false
        if (columnName != other.columnName) return false

        return true
    }

    /**
     * The Builder is seeded from this instance, so the block only overrides what it sets; for
     * example, copy { columnName = "ts" } keeps the current columnFormat.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.lookoutmetrics.model.TimestampColumn = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The format of the timestamp column.
         */
        public var columnFormat: kotlin.String? = null
        /**
         * The name of the timestamp column.
         */
        public var columnName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.lookoutmetrics.model.TimestampColumn) : this() {
            this.columnFormat = x.columnFormat
            this.columnName = x.columnName
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.lookoutmetrics.model.TimestampColumn = aws.sdk.kotlin.services.lookoutmetrics.model.TimestampColumn(this)

        // Leaves both fields untouched, since neither has a default to fill in.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
