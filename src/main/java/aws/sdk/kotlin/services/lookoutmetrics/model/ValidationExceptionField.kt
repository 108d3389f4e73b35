/*
 * Describes one field that failed validation by its name and a message, both required strings.
 * Values are made through Builder.build, whose private constructor throws IllegalArgumentException
 * when either string is null. correctErrors replaces nulls with empty strings, so a deserialized
 * entry that lacks either member still builds.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A field that failed validation.
 */
public class ValidationExceptionField private constructor(builder: Builder) {
    public val message: String = requireNotNull(builder.message) { "A non-null value must be provided for message" }
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ValidationExceptionField = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ValidationExceptionField(")
        append("message=$message,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        // Mixes message first and name second, so swapping the two strings generally changes the
        // hash.
        result = 31 * result + name.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ValidationExceptionField

        if (message != other.message) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Example: field.copy { name = "other" } keeps the message and changes only the name.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ValidationExceptionField = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ValidationExceptionField) : this() {
            this.message = x.message
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): ValidationExceptionField = ValidationExceptionField(this)

        // Turns missing members into empty strings so that build's null checks pass; after this,
        // an absent member cannot be told apart from an empty one.
        internal fun correctErrors(): Builder = apply {
            if (message == null) message = ""
            if (name == null) name = ""
        }
    }
}
