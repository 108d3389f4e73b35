package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about an S3 data source.
 */
public class SampleDataS3SourceConfig private constructor(builder: Builder) {
    /**
     * Contains information about an S3 file's format.
     */
    public val fileFormatDescriptor: FileFormatDescriptor? = builder.fileFormatDescriptor
    /**
     * An array of strings that specify the Amazon S3 bucket or buckets that contain your sample data.
     */
    public val historicalDataPathList: List<kotlin.String>? = builder.historicalDataPathList
    /**
     * The Amazon Resource Name (ARN) of an IAM role that has read and write permissions on the Amazon S3 bucket.
     */
    public val roleArn: kotlin.String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }
    /**
     * <p>An array of strings that specify the template used to extract the timestamp from the sample data file.</p>
     *
     * <important>
     *  <p>Amazon Lookout for Metrics doesn't support this attribute. If you provide it, we ignore it.</p>
     * </important>
     */
    public val templatedPathList: List<kotlin.String>? = builder.templatedPathList

    /**
     * Lets callers write SampleDataS3SourceConfig { roleArn = ... } in place of a constructor.
     * build() throws if roleArn is still null when the block returns.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SampleDataS3SourceConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SampleDataS3SourceConfig(")
        append("fileFormatDescriptor=$fileFormatDescriptor,")
        append("historicalDataPathList=$historicalDataPathList,")
        append("roleArn=$roleArn,")
        append("templatedPathList=$templatedPathList")
        append(")")
    }

    /**
     * A null field adds 0. With only roleArn set, the two leading nulls leave result at 0 and the
     * trailing null adds 0, so the hash is 31 * roleArn.hashCode().
     */
    override fun hashCode(): kotlin.Int {
        var result = fileFormatDescriptor?.hashCode() ?: 0
        result = 31 * result + (historicalDataPathList?.hashCode() ?: 0)
        result = 31 * result + (roleArn.hashCode())
        result = 31 * result + (templatedPathList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class comparison, so an object of any other class is never equal, even with
        // matching fields.
        if (other == null || this::class != other::class) return false

        other as SampleDataS3SourceConfig

        if (fileFormatDescriptor != other.fileFormatDescriptor) return false
        if (historicalDataPathList != other.historicalDataPathList) return false
        if (roleArn != other.roleArn) return false
        if (templatedPathList != other.templatedPathList) return false

        return true
    }

    /**
     * Starts from a builder holding this instance's values, so the block sets only what changes.
     * The list references are handed over as they are, not duplicated.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SampleDataS3SourceConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Contains information about an S3 file's format.
         */
        public var fileFormatDescriptor: FileFormatDescriptor? = null
        /**
         * An array of strings that specify the Amazon S3 bucket or buckets that contain your sample data.
         */
        public var historicalDataPathList: List<kotlin.String>? = null
        /**
         * The Amazon Resource Name (ARN) of an IAM role that has read and write permissions on the Amazon S3 bucket.
         */
        public var roleArn: kotlin.String? = null
        /**
         * <p>An array of strings that specify the template used to extract the timestamp from the sample data file.</p>
         *
         * <important>
         *  <p>Amazon Lookout for Metrics doesn't support this attribute. If you provide it, we ignore it.</p>
         * </important>
         */
        public var templatedPathList: List<kotlin.String>? = null

        // PublishedApi lets the public inline invoke and copy call these internal members from
        // caller code.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SampleDataS3SourceConfig) : this() {
            this.fileFormatDescriptor = x.fileFormatDescriptor
            this.historicalDataPathList = x.historicalDataPathList
            this.roleArn = x.roleArn
            this.templatedPathList = x.templatedPathList
        }

        @PublishedApi
        internal fun build(): SampleDataS3SourceConfig = SampleDataS3SourceConfig(this)

        /**
         * Initializes a new [FileFormatDescriptor.Builder] and invokes the given [block]
         * on the new builder to populate the [fileFormatDescriptor] property.
         * @param block a block for configuring a new [FileFormatDescriptor.Builder]
         */
        public fun fileFormatDescriptor(block: FileFormatDescriptor.Builder.() -> kotlin.Unit) {
            // Overwrites any descriptor already set. The block does not start from the current
            // value.
            this.fileFormatDescriptor = awsSdkKotlinServicesLookoutmetricsModelFileFormatDescriptorDslBuilderRef.invoke(block)
        }

        // Replaces a missing roleArn with an empty string so build() passes the requireNotNull
        // check. Other fields stay null.
        internal fun correctErrors(): Builder {
            if (roleArn == null) {
                roleArn = ""
            }
            return this
        }
    }
}

// Companion of FileFormatDescriptor, used to build the nested value from a DSL block
private val awsSdkKotlinServicesLookoutmetricsModelFileFormatDescriptorDslBuilderRef = FileFormatDescriptor
