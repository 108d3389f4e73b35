/*
 * Output of GetAnomalyGroup, wrapping one AnomalyGroup in an immutable value built through the
 * nested Builder. equals, hashCode and toString all defer to the AnomalyGroup's own members, so
 * two responses match exactly when their groups are equal or both are null.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of GetAnomalyGroup.
 */
public class GetAnomalyGroupResponse private constructor(builder: Builder) {
    public val anomalyGroup: AnomalyGroup? = builder.anomalyGroup

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetAnomalyGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAnomalyGroupResponse(")
        append("anomalyGroup=$anomalyGroup")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single property, the hash is that property's hash, or 0 when it is null.
        var result = anomalyGroup?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAnomalyGroupResponse

        if (anomalyGroup != other.anomalyGroup) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetAnomalyGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var anomalyGroup: AnomalyGroup? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetAnomalyGroupResponse) : this() {
            this.anomalyGroup = x.anomalyGroup
        }

        @PublishedApi
        internal fun build(): GetAnomalyGroupResponse = GetAnomalyGroupResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
