/*
 * Declares the public client API: twenty-one suspend calls, each taking one request model and
 * returning its response model, plus the Config the calls are sent with. A client is made by
 * invoking the companion with a builder block. That block sets endpointUrl on a Config.Builder,
 * build() turns the builder into an immutable Config, and a DefaultLookoutMetricsClient is created
 * with it. Construction fails when endpointUrl was never set, so the Config is complete before any
 * call can be made.
 */
package aws.sdk.kotlin.services.lookoutmetrics

import aws.sdk.kotlin.services.lookoutmetrics.model.BackTestAnomalyDetectorRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.BackTestAnomalyDetectorResponse
import aws.sdk.kotlin.services.lookoutmetrics.model.CreateMetricSetRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.CreateMetricSetResponse
import aws.sdk.kotlin.services.lookoutmetrics.model.DeactivateAnomalyDetectorRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.DeactivateAnomalyDetectorResponse
import aws.sdk.kotlin.services.lookoutmetrics.model.DeleteAlertRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.DeleteAlertResponse
import aws.sdk.kotlin.services.lookoutmetrics.model.DeleteAnomalyDetectorRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.DeleteAnomalyDetectorResponse
import aws.sdk.kotlin.services.lookoutmetrics.model.DescribeAlertRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.DescribeAlertResponse
import aws.sdk.kotlin.services.lookoutmetrics.model.DescribeAnomalyDetectionExecutionsRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.DescribeAnomalyDetectionExecutionsResponse
import aws.sdk.kotlin.services.lookoutmetrics.model.DescribeAnomalyDetectorRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.DescribeAnomalyDetectorResponse
import aws.sdk.kotlin.services.lookoutmetrics.model.DescribeMetricSetRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.DescribeMetricSetResponse
import aws.sdk.kotlin.services.lookoutmetrics.model.DetectMetricSetConfigRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.DetectMetricSetConfigResponse
import aws.sdk.kotlin.services.lookoutmetrics.model.GetAnomalyGroupRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.GetAnomalyGroupResponse
import aws.sdk.kotlin.services.lookoutmetrics.model.GetDataQualityMetricsRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.GetDataQualityMetricsResponse
import aws.sdk.kotlin.services.lookoutmetrics.model.GetFeedbackRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.GetFeedbackResponse
import aws.sdk.kotlin.services.lookoutmetrics.model.GetSampleDataRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.GetSampleDataResponse
import aws.sdk.kotlin.services.lookoutmetrics.model.ListAlertsRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.ListAlertsResponse
import aws.sdk.kotlin.services.lookoutmetrics.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.lookoutmetrics.model.PutFeedbackRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.PutFeedbackResponse
import aws.sdk.kotlin.services.lookoutmetrics.model.UntagResourceRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.UntagResourceResponse
import aws.sdk.kotlin.services.lookoutmetrics.model.UpdateAlertRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.UpdateAlertResponse
import aws.sdk.kotlin.services.lookoutmetrics.model.UpdateAnomalyDetectorRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.UpdateAnomalyDetectorResponse
import aws.sdk.kotlin.services.lookoutmetrics.model.UpdateMetricSetRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.UpdateMetricSetResponse
import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A client for the metrics anomaly-detection service. Each call sends its request to the
 * endpoint that [Config.endpointUrl] names and returns the decoded response, or throws the
 * decoded error.
 */
public interface LookoutMetricsClient {
    /**
     * Holds the settings this client was built with. In DefaultLookoutMetricsClient it is the
     * Config passed at construction, whose endpointUrl also built the HTTP handler.
     */
    public val config: Config

    /**
     * Each call below is a suspend function, so it must be called from a coroutine, as the example
     * does inside runBlocking.
     */
    public suspend fun deleteAlert(input: DeleteAlertRequest): DeleteAlertResponse

    public suspend fun deleteAnomalyDetector(input: DeleteAnomalyDetectorRequest): DeleteAnomalyDetectorResponse

    public suspend fun describeAlert(input: DescribeAlertRequest): DescribeAlertResponse

    public suspend fun describeAnomalyDetectionExecutions(input: DescribeAnomalyDetectionExecutionsRequest): DescribeAnomalyDetectionExecutionsResponse

    public suspend fun describeAnomalyDetector(input: DescribeAnomalyDetectorRequest): DescribeAnomalyDetectorResponse

    public suspend fun describeMetricSet(input: DescribeMetricSetRequest): DescribeMetricSetResponse

    public suspend fun detectMetricSetConfig(input: DetectMetricSetConfigRequest): DetectMetricSetConfigResponse

    public suspend fun getAnomalyGroup(input: GetAnomalyGroupRequest): GetAnomalyGroupResponse

    public suspend fun getDataQualityMetrics(input: GetDataQualityMetricsRequest): GetDataQualityMetricsResponse

    public suspend fun getFeedback(input: GetFeedbackRequest): GetFeedbackResponse

    public suspend fun getSampleData(input: GetSampleDataRequest): GetSampleDataResponse

    public suspend fun listAlerts(input: ListAlertsRequest): ListAlertsResponse

    public suspend fun deactivateAnomalyDetector(input: DeactivateAnomalyDetectorRequest): DeactivateAnomalyDetectorResponse

    public suspend fun updateAlert(input: UpdateAlertRequest): UpdateAlertResponse

    public suspend fun updateAnomalyDetector(input: UpdateAnomalyDetectorRequest): UpdateAnomalyDetectorResponse

    public suspend fun updateMetricSet(input: UpdateMetricSetRequest): UpdateMetricSetResponse

    public suspend fun backTestAnomalyDetector(input: BackTestAnomalyDetectorRequest): BackTestAnomalyDetectorResponse

    public suspend fun createMetricSet(input: CreateMetricSetRequest): CreateMetricSetResponse

    public suspend fun putFeedback(input: PutFeedbackRequest): PutFeedbackResponse

    public suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse

    public suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse

    /**
     * Only Builder.build can call the private constructor, so every Config has passed the
     * endpointUrl check.
     */
    public class Config private constructor(builder: Builder) {
        /** Where requests go, for example http://127.0.0.1:8080. */
        public val endpointUrl: String = requireNotNull(builder.endpointUrl) { "endpointUrl must be set" }

        @SdkDsl
        public class Builder {
            /**
             * Stays null until the caller sets it. The only check happens at build time, where a
             * null value makes requireNotNull throw IllegalArgumentException with the message
             * endpointUrl must be set.
             */
            public var endpointUrl: String? = null

            /**
             * Internal, so outside code gets a Config only through the companion invoke.
             */
            internal fun build(): Config = Config(this)
        }
    }

    public companion object {
        /**
         * Applies the caller's block to a fresh Builder, builds the Config and wraps it. For
         * example, LookoutMetricsClient { endpointUrl = service.endpointUrl } yields a
         * DefaultLookoutMetricsClient aimed at that URL, while an empty block throws before any
         * client exists.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): LookoutMetricsClient =
            DefaultLookoutMetricsClient(Config.Builder().apply(block).build())
    }
}
