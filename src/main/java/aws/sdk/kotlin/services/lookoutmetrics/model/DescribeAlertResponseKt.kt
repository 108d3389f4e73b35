@file:JvmName("DescribeAlertResponseKt")

package aws.sdk.kotlin.services.lookoutmetrics.model

// Builder entry point used by DescribeAlertResponse.Builder.alert
internal val awsSdkKotlinServicesLookoutmetricsModelAlertDslBuilderRef: Alert.Companion = Alert.Companion
