/*
 * Models the input for updating an anomaly detector: its ARN, an optional nested configuration, a
 * description and a KMS key ARN, all nullable. Values flow one way, from the mutable Builder into
 * the immutable request at build time, either through the companion invoke DSL or through copy,
 * which starts from the current instance's fields. A Builder overload lets the nested
 * configuration be written as its own DSL block instead of as a prebuilt object.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

// Companion used by the builder DSL to construct a nested AnomalyDetectorConfig
private val awsSdkKotlinServicesLookoutmetricsModelAnomalyDetectorConfigDslBuilderRef: AnomalyDetectorConfig.Companion = AnomalyDetectorConfig

public class UpdateAnomalyDetectorRequest private constructor(builder: Builder) {
    /**
     * The ARN of the detector to update.
     */
    public val anomalyDetectorArn: kotlin.String? = builder.anomalyDetectorArn
    /**
     * Contains information about the configuration of the anomaly detector.
     */
    public val anomalyDetectorConfig: aws.sdk.kotlin.services.lookoutmetrics.model.AnomalyDetectorConfig? = builder.anomalyDetectorConfig
    /**
     * A description of the detector.
     */
    public val anomalyDetectorDescription: kotlin.String? = builder.anomalyDetectorDescription
    /**
     * The Amazon Resource Name (ARN) of a KMS key.
     */
    public val kmsKeyArn: kotlin.String? = builder.kmsKeyArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateAnomalyDetectorRequest = Builder().apply(block).build()
    }

    /**
     * Fields print in declaration order separated by commas, and a null field appears as the text
     * null.
     */
    override fun toString(): String = buildString {
        append("UpdateAnomalyDetectorRequest(")
        append("anomalyDetectorArn=$anomalyDetectorArn,")
        append("anomalyDetectorConfig=$anomalyDetectorConfig,")
        append("anomalyDetectorDescription=$anomalyDetectorDescription,")
        append("kmsKeyArn=$kmsKeyArn")
        append(")")
    }

    /**
     * Folds the four fields in declaration order with the usual 31 multiplier, counting null as 0;
     * for example, with only kmsKeyArn set to a string whose hash is h, the result is h, because
     * the earlier zeros stay zero after each multiplication.
     */
    override fun hashCode(): Int {
        var result = anomalyDetectorArn?.hashCode() ?: 0
        result = 31 * result + (anomalyDetectorConfig?.hashCode() ?: 0)
        result = 31 * result + (anomalyDetectorDescription?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other === null || this::class != other::class) return false

        other as UpdateAnomalyDetectorRequest

        if (anomalyDetectorArn != other.anomalyDetectorArn) return false
        // The nested configuration is compared with its own equals, so two requests match only if
        // that type treats their configurations as equal.
        if (anomalyDetectorConfig != other.anomalyDetectorConfig) return false
        if (anomalyDetectorDescription != other.anomalyDetectorDescription) return false
        if (kmsKeyArn != other.kmsKeyArn) return false

        return true
    }

    /**
     * Fields not touched in block keep their current values because the Builder is seeded from
     * this instance, and the original request is left unchanged because a new object is built.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateAnomalyDetectorRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the detector to update.
         */
        public var anomalyDetectorArn: kotlin.String? = null
        /**
         * Contains information about the configuration of the anomaly detector.
         */
        public var anomalyDetectorConfig: aws.sdk.kotlin.services.lookoutmetrics.model.AnomalyDetectorConfig? = null
        /**
         * A description of the detector.
         */
        public var anomalyDetectorDescription: kotlin.String? = null
        /**
         * The Amazon Resource Name (ARN) of a KMS key.
         */
        public var kmsKeyArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateAnomalyDetectorRequest) : this() {
            this.anomalyDetectorArn = x.anomalyDetectorArn
            this.anomalyDetectorConfig = x.anomalyDetectorConfig
            this.anomalyDetectorDescription = x.anomalyDetectorDescription
            this.kmsKeyArn = x.kmsKeyArn
        }

        @PublishedApi
        internal fun build(): UpdateAnomalyDetectorRequest = UpdateAnomalyDetectorRequest(this)

        /**
         * Replaces any configuration assigned earlier with one built from the block, so calling
         * this twice keeps only the second result and does not merge the two.
         */
        public fun anomalyDetectorConfig(block: AnomalyDetectorConfig.Builder.() -> Unit) {
            this.anomalyDetectorConfig = awsSdkKotlinServicesLookoutmetricsModelAnomalyDetectorConfigDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
