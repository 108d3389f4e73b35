/*
 * Models the DeleteAnomalyDetector output, which carries no fields. invoke and copy both pass
 * through Builder and build, and build only calls the private constructor, since there is nothing
 * to read from the builder.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of DeleteAnomalyDetector.
 */
public class DeleteAnomalyDetectorResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteAnomalyDetectorResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteAnomalyDetectorResponse(")
        append(")")
    }

    /**
     * Every instance hashes to its class's hash. Instances that equals treats as equal therefore
     * always share one hash code.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteAnomalyDetectorResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()
        // Takes the source instance only so that copy keeps the same shape as in the other models.
        // Nothing is read from it.
        @PublishedApi
        internal constructor(x: DeleteAnomalyDetectorResponse) : this()

        @PublishedApi
        internal fun build(): DeleteAnomalyDetectorResponse = DeleteAnomalyDetectorResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
