/*
 * Gives PutFeedbackRequest.Builder the companion it invokes to build
 * anomalyGroupTimeSeriesFeedback from a DSL lambda.
 */
@file:JvmName("PutFeedbackRequestKt")

package aws.sdk.kotlin.services.lookoutmetrics.model

internal val awsSdkKotlinServicesLookoutmetricsModelAnomalyGroupTimeSeriesFeedbackDslBuilderRef: AnomalyGroupTimeSeriesFeedback.Companion = AnomalyGroupTimeSeriesFeedback.Companion
