/*
 * Holds a VPC's security group IDs and subnet IDs as two required string lists in an immutable
 * value. Builder collects the lists, and build calls the private constructor. That constructor
 * throws IllegalArgumentException if either list is still null. correctErrors can first substitute
 * empty lists, so a partial payload yields an instance instead of an exception.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The subnets and security groups of a VPC.
 */
public class VpcConfiguration private constructor(builder: Builder) {
    public val securityGroupIdList: List<String> = requireNotNull(builder.securityGroupIdList) { "A non-null value must be provided for securityGroupIdList" }
    public val subnetIdList: List<String> = requireNotNull(builder.subnetIdList) { "A non-null value must be provided for subnetIdList" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): VpcConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VpcConfiguration(")
        append("securityGroupIdList=$securityGroupIdList,")
        append("subnetIdList=$subnetIdList")
        append(")")
    }

    override fun hashCode(): Int {
        var result = securityGroupIdList.hashCode()
        // Example: an empty list hashes to 1 under the List contract, so two empty lists give
        // 31*1+1 = 32.
        result = 31 * result + subnetIdList.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means only another VpcConfiguration can be equal.
        if (other == null || this::class != other::class) return false

        other as VpcConfiguration

        if (securityGroupIdList != other.securityGroupIdList) return false
        if (subnetIdList != other.subnetIdList) return false

        return true
    }

    /**
     * Builder(this) receives the same list references, so the copy shares its lists with the
     * original.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): VpcConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var securityGroupIdList: List<String>? = null
        public var subnetIdList: List<String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: VpcConfiguration) : this() {
            this.securityGroupIdList = x.securityGroupIdList
            this.subnetIdList = x.subnetIdList
        }

        @PublishedApi
        internal fun build(): VpcConfiguration = VpcConfiguration(this)

        internal fun correctErrors(): Builder = apply {
            // Empty lists stand in for missing members, so after building, an absent list looks
            // the same as an empty one.
            if (securityGroupIdList == null) securityGroupIdList = emptyList()
            if (subnetIdList == null) subnetIdList = emptyList()
        }
    }
}
