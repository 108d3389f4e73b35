/*
 * Pairs a detected AttributeValue with a Confidence and an optional message.
 * DetectedCsvFormatDescriptor uses this type for each of its six slots. Like the other models, it
 * is made through Builder and does not change after build.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A detected value with the confidence in it.
 */
public class DetectedField private constructor(builder: Builder) {
    public val confidence: Confidence? = builder.confidence
    public val message: String? = builder.message
    public val value: AttributeValue? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DetectedField = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetectedField(")
        append("confidence=$confidence,")
        append("message=$message,")
        append("value=$value")
        append(")")
    }

    /**
     * The order of the fields sets their weight. With hashes c, m and v for confidence, message
     * and value, the result is c * 961 + m * 31 + v. A field that is null contributes 0.
     */
    override fun hashCode(): Int {
        var result = confidence?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    /**
     * Two detected fields holding the same value are still unequal if their confidence or message
     * differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetectedField

        if (confidence != other.confidence) return false
        if (message != other.message) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Copies the confidence, message and value into a new Builder, lets the block adjust them, and
     * builds a separate DetectedField.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DetectedField = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var confidence: Confidence? = null
        public var message: String? = null
        public var value: AttributeValue? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DetectedField) : this() {
            this.confidence = x.confidence
            this.message = x.message
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): DetectedField = DetectedField(this)

        internal fun correctErrors(): Builder = this
    }
}
