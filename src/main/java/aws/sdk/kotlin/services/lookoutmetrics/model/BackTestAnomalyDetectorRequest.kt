/*
 * Immutable request value carrying one optional detector ARN. The companion invoke makes an empty
 * Builder, applies the caller's block and calls build, which passes the builder to the private
 * constructor that reads its field. copy instead seeds the Builder from this instance, so fields
 * the block leaves alone carry over. Equality, hash and text form all rest on that one field.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of BackTestAnomalyDetector.
 */
public class BackTestAnomalyDetectorRequest private constructor(builder: Builder) {
    public val anomalyDetectorArn: String? = builder.anomalyDetectorArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): BackTestAnomalyDetectorRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BackTestAnomalyDetectorRequest(")
        append("anomalyDetectorArn=$anomalyDetectorArn")
        append(")")
    }

    override fun hashCode(): Int {
        // A missing ARN hashes to 0, so two requests without an ARN are equal and hash alike.
        var result = anomalyDetectorArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BackTestAnomalyDetectorRequest

        if (anomalyDetectorArn != other.anomalyDetectorArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): BackTestAnomalyDetectorRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var anomalyDetectorArn: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: BackTestAnomalyDetectorRequest) : this() {
            this.anomalyDetectorArn = x.anomalyDetectorArn
        }

        @PublishedApi
        internal fun build(): BackTestAnomalyDetectorRequest = BackTestAnomalyDetectorRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
