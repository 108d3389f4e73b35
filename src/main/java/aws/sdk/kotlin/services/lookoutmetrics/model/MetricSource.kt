package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details about source data used to generate metrics, including data source type and details.
 */
public class MetricSource private constructor(builder: Builder) {
    /**
     * Contains information about how AppFlow will retrieve your data.
     */
    public val appFlowConfig: AppFlowConfig? = builder.appFlowConfig

    /**
     * Contains information about how Athena should be configured.
     */
    public val athenaSourceConfig: AthenaSourceConfig? = builder.athenaSourceConfig

    /**
     * Contains information about how the source CloudWatch data is structured.
     */
    public val cloudWatchConfig: CloudWatchConfig? = builder.cloudWatchConfig

    /**
     * Contains information about how Amazon RDS is configured.
     */
    public val rdsSourceConfig: RdsSourceConfig? = builder.rdsSourceConfig

    /**
     * Contains information about the structure of data in an Amazon Redshift source database.
     */
    public val redshiftSourceConfig: RedshiftSourceConfig? = builder.redshiftSourceConfig

    /**
     * Contains information about the structure of data in Amazon S3 source files.
     */
    public val s3SourceConfig: S3SourceConfig? = builder.s3SourceConfig
    /**
     * Builder-block entry point, for example MetricSource { s3SourceConfig { } }; any field the
     * block leaves unset stays null.
     */
    public companion object {
        @Suppress("NAME_SHADOWING")
        public inline operator fun invoke(block: Builder.() -> Unit): MetricSource = Builder().apply(block).build()
    }

    /**
     * Every field is printed, with unset ones shown as null, and each nested config prints through
     * its own toString.
     */
    override fun toString(): String = buildString {
        append("MetricSource(")
        append("appFlowConfig=$appFlowConfig,")
        append("athenaSourceConfig=$athenaSourceConfig,")
        append("cloudWatchConfig=$cloudWatchConfig,")
        append("rdsSourceConfig=$rdsSourceConfig,")
        append("redshiftSourceConfig=$redshiftSourceConfig,")
        append("s3SourceConfig=$s3SourceConfig")
        append(")")
    }

    /**
     * Folds the same six fields that equals compares, with null counting as 0, so an instance with
     * all six unset hashes to 0. When a field is added, add it here and in equals.
     */
    override fun hashCode(): Int {
        var result = appFlowConfig?.hashCode() ?: 0
        result = 31 * result + (athenaSourceConfig?.hashCode() ?: 0)
        result = 31 * result + (cloudWatchConfig?.hashCode() ?: 0)
        result = 31 * result + (rdsSourceConfig?.hashCode() ?: 0)
        result = 31 * result + (redshiftSourceConfig?.hashCode() ?: 0)
        result = 31 * result + (s3SourceConfig?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same runtime class, then compares all six configs field by field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MetricSource

        if (appFlowConfig != other.appFlowConfig) return false
        if (athenaSourceConfig != other.athenaSourceConfig) return false
        if (cloudWatchConfig != other.cloudWatchConfig) return false
        if (rdsSourceConfig != other.rdsSourceConfig) return false
        if (redshiftSourceConfig != other.redshiftSourceConfig) return false
        if (s3SourceConfig != other.s3SourceConfig) return false

        return true
    }

    /**
     * Starts from a builder preloaded with this instance's fields, so the block changes only what
     * it sets. The new instance refers to the same nested config objects rather than duplicates.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): MetricSource = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder {
        /**
         * Contains information about how AppFlow will retrieve your data.
         */
        public var appFlowConfig: AppFlowConfig? = null

        /**
         * Contains information about how Athena should be configured.
         */
        public var athenaSourceConfig: AthenaSourceConfig? = null

        /**
         * Contains information about how the source CloudWatch data is structured.
         */
        public var cloudWatchConfig: CloudWatchConfig? = null

        /**
         * Contains information about how Amazon RDS is configured.
         */
        public var rdsSourceConfig: RdsSourceConfig? = null

        /**
         * Contains information about the structure of data in an Amazon Redshift source database.
         */
        public var redshiftSourceConfig: RedshiftSourceConfig? = null

        /**
         * Contains information about the structure of data in Amazon S3 source files.
         */
        public var s3SourceConfig: S3SourceConfig? = null

        // PublishedApi lets the public inline invoke and copy reach these internal members from
        // the caller's code.
        @PublishedApi
        internal constructor()
        // Preloads every field from x so that copy keeps values the block does not set.
        @PublishedApi
        internal constructor(x: MetricSource) : this() {
            this.appFlowConfig = x.appFlowConfig
            this.athenaSourceConfig = x.athenaSourceConfig
            this.cloudWatchConfig = x.cloudWatchConfig
            this.rdsSourceConfig = x.rdsSourceConfig
            this.redshiftSourceConfig = x.redshiftSourceConfig
            this.s3SourceConfig = x.s3SourceConfig
        }

        // No validation happens here, so any combination of fields, including none at all, builds.
        @PublishedApi
        internal fun build(): MetricSource = MetricSource(this)

        /**
         * Contains information about how AppFlow will retrieve your data.
         */
        public fun appFlowConfig(block: AppFlowConfig.Builder.() -> Unit) { this.appFlowConfig = awsSdkKotlinServicesLookoutmetricsModelAppFlowConfigDslBuilderRef.invoke(block) }

        /**
         * Contains information about how Athena should be configured.
         */
        public fun athenaSourceConfig(block: AthenaSourceConfig.Builder.() -> Unit) { this.athenaSourceConfig = awsSdkKotlinServicesLookoutmetricsModelAthenaSourceConfigDslBuilderRef.invoke(block) }

        /**
         * Contains information about how the source CloudWatch data is structured.
         */
        public fun cloudWatchConfig(block: CloudWatchConfig.Builder.() -> Unit) { this.cloudWatchConfig = awsSdkKotlinServicesLookoutmetricsModelCloudWatchConfigDslBuilderRef.invoke(block) }

        /**
         * Contains information about how Amazon RDS is configured.
         */
        public fun rdsSourceConfig(block: RdsSourceConfig.Builder.() -> Unit) { this.rdsSourceConfig = awsSdkKotlinServicesLookoutmetricsModelRdsSourceConfigDslBuilderRef.invoke(block) }

        /**
         * Contains information about the structure of data in an Amazon Redshift source database.
         */
        public fun redshiftSourceConfig(block: RedshiftSourceConfig.Builder.() -> Unit) { this.redshiftSourceConfig = awsSdkKotlinServicesLookoutmetricsModelRedshiftSourceConfigDslBuilderRef.invoke(block) }

        /**
         * Contains information about the structure of data in Amazon S3 source files.
         */
        public fun s3SourceConfig(block: S3SourceConfig.Builder.() -> Unit) { this.s3SourceConfig = awsSdkKotlinServicesLookoutmetricsModelS3SourceConfigDslBuilderRef.invoke(block) }

        // No fields need client-side correction; the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
