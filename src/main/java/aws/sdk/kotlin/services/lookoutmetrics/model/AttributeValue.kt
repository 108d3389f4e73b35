/*
 * Holds a detected field value as six optional properties, three single strings and three string
 * lists, with no check that only one of them is set. Builder collects them, and the constructor
 * reads each one once. equals and hashCode treat every property alike and compare lists by element
 * order.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A value of a detected field.
 */
public class AttributeValue private constructor(builder: Builder) {
    /**
     * Any combination of the six properties may be present or absent, and an instance with all of
     * them null is accepted.
     */
    public val b: String? = builder.b
    public val bs: List<String>? = builder.bs
    public val n: String? = builder.n
    public val ns: List<String>? = builder.ns
    public val s: String? = builder.s
    public val ss: List<String>? = builder.ss

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AttributeValue = Builder().apply(block).build()
    }

    /**
     * Lists print through their own toString, for example bs=[a, b], and unset properties print as
     * null.
     */
    override fun toString(): String = buildString {
        append("AttributeValue(")
        append("b=$b,")
        append("bs=$bs,")
        append("n=$n,")
        append("ns=$ns,")
        append("s=$s,")
        append("ss=$ss")
        append(")")
    }

    override fun hashCode(): Int {
        // Each null counts as 0, while an empty list hashes to 1, so a null list and an empty list
        // usually hash differently too.
        var result = b?.hashCode() ?: 0
        result = 31 * result + (bs?.hashCode() ?: 0)
        result = 31 * result + (n?.hashCode() ?: 0)
        result = 31 * result + (ns?.hashCode() ?: 0)
        result = 31 * result + (s?.hashCode() ?: 0)
        result = 31 * result + (ss?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AttributeValue

        if (b != other.b) return false
        // An empty list and null are not the same: bs = emptyList() does not equal an unset bs.
        if (bs != other.bs) return false
        if (n != other.n) return false
        if (ns != other.ns) return false
        if (s != other.s) return false
        if (ss != other.ss) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): AttributeValue = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var b: String? = null
        public var bs: List<String>? = null
        public var n: String? = null
        public var ns: List<String>? = null
        public var s: String? = null
        public var ss: List<String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AttributeValue) : this() {
            this.b = x.b
            this.bs = x.bs
            this.n = x.n
            this.ns = x.ns
            this.s = x.s
            this.ss = x.ss
        }

        @PublishedApi
        internal fun build(): AttributeValue = AttributeValue(this)

        internal fun correctErrors(): Builder = this
    }
}
