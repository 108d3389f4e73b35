/*
 * Wraps one optional anomaly detector frequency in an immutable value object that is created only
 * through its nested Builder. The companion invoke starts from an empty Builder, and copy starts
 * from one pre-filled with this object's value. Either path applies the caller's block and then
 * calls build, which hands the Builder to the private constructor to read once.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

class AnomalyDetectorConfig private constructor(builder: Builder) {
    val anomalyDetectorFrequency: Frequency? = builder.anomalyDetectorFrequency

    /**
     * Leaves this instance unchanged; an empty block yields an equal but distinct object.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): AnomalyDetectorConfig = Builder(this).apply(block).build()

    override fun toString(): String = buildString {
        append("AnomalyDetectorConfig(")
        append("anomalyDetectorFrequency=$anomalyDetectorFrequency")
        append(")")
    }

    override fun hashCode(): Int {
        // A null frequency hashes to 0.
        var result = anomalyDetectorFrequency?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AnomalyDetectorConfig

        if (anomalyDetectorFrequency != other.anomalyDetectorFrequency) return false

        return true
    }

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): AnomalyDetectorConfig = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var anomalyDetectorFrequency: Frequency? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AnomalyDetectorConfig) : this() {
            this.anomalyDetectorFrequency = x.anomalyDetectorFrequency
        }

        @PublishedApi
        internal fun build(): AnomalyDetectorConfig = AnomalyDetectorConfig(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
