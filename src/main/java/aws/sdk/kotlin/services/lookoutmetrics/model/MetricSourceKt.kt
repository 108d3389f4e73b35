/*
 * Exposes internal references to the companion objects of the six source-config types. Each
 * block-taking setter in MetricSource.Builder calls invoke on one of them to turn a DSL lambda
 * into the nested config. JvmName fixes the JVM class that holds these values.
 */
@file:JvmName("MetricSourceKt")

package aws.sdk.kotlin.services.lookoutmetrics.model

internal val awsSdkKotlinServicesLookoutmetricsModelAppFlowConfigDslBuilderRef: AppFlowConfig.Companion = AppFlowConfig.Companion
internal val awsSdkKotlinServicesLookoutmetricsModelAthenaSourceConfigDslBuilderRef: AthenaSourceConfig.Companion = AthenaSourceConfig.Companion
internal val awsSdkKotlinServicesLookoutmetricsModelCloudWatchConfigDslBuilderRef: CloudWatchConfig.Companion = CloudWatchConfig.Companion
internal val awsSdkKotlinServicesLookoutmetricsModelRdsSourceConfigDslBuilderRef: RdsSourceConfig.Companion = RdsSourceConfig.Companion
internal val awsSdkKotlinServicesLookoutmetricsModelRedshiftSourceConfigDslBuilderRef: RedshiftSourceConfig.Companion = RedshiftSourceConfig.Companion
internal val awsSdkKotlinServicesLookoutmetricsModelS3SourceConfigDslBuilderRef: S3SourceConfig.Companion = S3SourceConfig.Companion
