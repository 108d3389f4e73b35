/*
 * Immutable value holding one nullable flag for back-test mode, created through a Builder. invoke
 * starts from a blank builder and copy from one seeded with this instance's flag; both run the
 * caller's block, then build hands the builder to the private constructor. CloudWatchConfig nests
 * it, and its equality and hash call this type's.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Whether a detector runs in back-test mode.
 */
public class BackTestConfiguration private constructor(builder: Builder) {
    /**
     * Null stands for unset and compares unequal to false in equals.
     */
    public val runBackTestMode: Boolean? = builder.runBackTestMode

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): BackTestConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BackTestConfiguration(")
        append("runBackTestMode=$runBackTestMode")
        append(")")
    }

    override fun hashCode(): Int {
        var result = runBackTestMode?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BackTestConfiguration

        if (runBackTestMode != other.runBackTestMode) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): BackTestConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Starts as null; build reads whatever value is here at that moment.
        public var runBackTestMode: Boolean? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: BackTestConfiguration) : this() {
            this.runBackTestMode = x.runBackTestMode
        }

        @PublishedApi
        internal fun build(): BackTestConfiguration = BackTestConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
