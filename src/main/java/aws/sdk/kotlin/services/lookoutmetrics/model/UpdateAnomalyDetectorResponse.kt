/*
 * Wraps the optional detector ARN that comes back from a detector update as an immutable value,
 * built only by passing a Builder to the private constructor. The companion invoke applies a DSL
 * block to an empty Builder, while copy starts the Builder from this instance so untouched fields
 * survive. The equals, hashCode and toString methods each depend only on anomalyDetectorArn.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateAnomalyDetectorResponse private constructor(builder: Builder) {
    /**
     * The ARN of the detector.
     */
    public val anomalyDetectorArn: kotlin.String? = builder.anomalyDetectorArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateAnomalyDetectorResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateAnomalyDetectorResponse(")
        append("anomalyDetectorArn=$anomalyDetectorArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = anomalyDetectorArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other === null || this::class != other::class) return false

        other as UpdateAnomalyDetectorResponse

        if (anomalyDetectorArn != other.anomalyDetectorArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateAnomalyDetectorResponse {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the detector.
         */
        public var anomalyDetectorArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateAnomalyDetectorResponse) : this() {
            this.anomalyDetectorArn = x.anomalyDetectorArn
        }

        @PublishedApi
        internal fun build(): UpdateAnomalyDetectorResponse = UpdateAnomalyDetectorResponse(this)

        /**
         * Returns the same Builder with no field altered, so calling it before build leaves a null
         * anomalyDetectorArn as null and any set value exactly as it was.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
