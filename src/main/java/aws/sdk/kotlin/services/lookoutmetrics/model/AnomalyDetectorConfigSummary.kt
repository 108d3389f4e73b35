/*
 * Carries the optional detector frequency as an immutable summary object that follows the same
 * pattern: callers configure a Builder inside a lambda, and build passes it to the private
 * constructor. Equality, hashing and toString all depend on that single field, so two instances
 * with null frequencies compare equal and both hash to 0.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about the configuration of a detector.
 */
class AnomalyDetectorConfigSummary private constructor(builder: Builder) {
    /**
     * The frequency with which the detector analyzes its source data.
     */
    val anomalyDetectorFrequency: Frequency? = builder.anomalyDetectorFrequency

    /**
     * The Builder copy constructor pre-fills the frequency, so a block that sets nothing returns
     * an object equal to this one.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): AnomalyDetectorConfigSummary = Builder(this).apply(block).build()

    override fun toString(): String = buildString {
        append("AnomalyDetectorConfigSummary(")
        append("anomalyDetectorFrequency=$anomalyDetectorFrequency")
        append(")")
    }

    override fun hashCode(): Int {
        var result = anomalyDetectorFrequency?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the same runtime class guarantees that the cast which follows cannot throw.
        if (other == null || this::class != other::class) return false

        other as AnomalyDetectorConfigSummary

        if (anomalyDetectorFrequency != other.anomalyDetectorFrequency) return false

        return true
    }

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): AnomalyDetectorConfigSummary = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The frequency with which the detector analyzes its source data.
         */
        var anomalyDetectorFrequency: Frequency? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AnomalyDetectorConfigSummary) : this() {
            this.anomalyDetectorFrequency = x.anomalyDetectorFrequency
        }

        @PublishedApi
        internal fun build(): AnomalyDetectorConfigSummary = AnomalyDetectorConfigSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
