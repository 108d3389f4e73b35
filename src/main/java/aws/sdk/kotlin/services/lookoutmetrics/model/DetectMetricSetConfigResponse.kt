/*
 * Returns the DetectMetricSetConfig result as one optional DetectedMetricSetConfig, wrapped in an
 * immutable object. The object is built, copied and compared through its Builder, in the same way
 * as the other models.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of DetectMetricSetConfig.
 */
public class DetectMetricSetConfigResponse private constructor(builder: Builder) {
    public val detectedMetricSetConfig: DetectedMetricSetConfig? = builder.detectedMetricSetConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DetectMetricSetConfigResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetectMetricSetConfigResponse(")
        append("detectedMetricSetConfig=$detectedMetricSetConfig")
        append(")")
    }

    /**
     * The hash is the config's hash, or 0 when it is null. A response with no detected config
     * therefore hashes to 0.
     */
    override fun hashCode(): Int {
        var result = detectedMetricSetConfig?.hashCode() ?: 0
        return result
    }

    /**
     * Compares the single field with ==, which uses DetectedMetricSetConfig's own equals and
     * treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetectMetricSetConfigResponse

        if (detectedMetricSetConfig != other.detectedMetricSetConfig) return false

        return true
    }

    /**
     * Starts from this response's config and applies the block. Unless the block assigns a new
     * config, the copy refers to the same config object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DetectMetricSetConfigResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var detectedMetricSetConfig: DetectedMetricSetConfig? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DetectMetricSetConfigResponse) : this() {
            this.detectedMetricSetConfig = x.detectedMetricSetConfig
        }

        @PublishedApi
        internal fun build(): DetectMetricSetConfigResponse = DetectMetricSetConfigResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
