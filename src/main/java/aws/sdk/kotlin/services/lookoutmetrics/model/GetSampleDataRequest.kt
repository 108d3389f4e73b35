/*
 * Input of GetSampleData, wrapping one SampleDataS3SourceConfig in an immutable value built
 * through the nested Builder. Its equality, hash and text form all come from that config object's
 * own members. A request with no config set equals any other such request and hashes to 0.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of GetSampleData.
 */
public class GetSampleDataRequest private constructor(builder: Builder) {
    public val s3SourceConfig: SampleDataS3SourceConfig? = builder.s3SourceConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetSampleDataRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetSampleDataRequest(")
        append("s3SourceConfig=$s3SourceConfig")
        append(")")
    }

    override fun hashCode(): Int {
        var result = s3SourceConfig?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetSampleDataRequest

        if (s3SourceConfig != other.s3SourceConfig) return false

        return true
    }

    /**
     * copy with no block builds a new request that equals this one but is a distinct object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetSampleDataRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var s3SourceConfig: SampleDataS3SourceConfig? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetSampleDataRequest) : this() {
            this.s3SourceConfig = x.s3SourceConfig
        }

        @PublishedApi
        internal fun build(): GetSampleDataRequest = GetSampleDataRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
