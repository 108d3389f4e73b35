/*
 * Holds the flow name and role ARN for retrieving data through AppFlow. Both fields are optional,
 * and instances are built only through Builder, by the companion invoke or by copy.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How AppFlow retrieves the data.
 */
public class AppFlowConfig private constructor(builder: Builder) {
    public val flowName: String? = builder.flowName
    public val roleArn: String? = builder.roleArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AppFlowConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AppFlowConfig(")
        append("flowName=$flowName,")
        append("roleArn=$roleArn")
        append(")")
    }

    /**
     * With both fields null the hash is 0. With flowName null and roleArn "x" it is 31 * 0 + 120 =
     * 120, the String hash of "x".
     */
    override fun hashCode(): Int {
        var result = flowName?.hashCode() ?: 0
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required before the cast below, so the cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as AppFlowConfig

        if (flowName != other.flowName) return false
        if (roleArn != other.roleArn) return false

        return true
    }

    /**
     * With the default empty block, this returns a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AppFlowConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var flowName: String? = null
        public var roleArn: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AppFlowConfig) : this() {
            this.flowName = x.flowName
            this.roleArn = x.roleArn
        }

        @PublishedApi
        internal fun build(): AppFlowConfig = AppFlowConfig(this)

        internal fun correctErrors(): Builder = this
    }
}
