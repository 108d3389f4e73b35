/*
 * Implements every call of LookoutMetricsClient by building a fresh SdkHttpOperation from that
 * call's serializer and deserializer and sending it through one SdkHttpClient, which the instance
 * creates from config.endpointUrl. Calls take one of two paths. The twelve calls declared first,
 * from deleteAlert through listAlerts, hand the operation, this client and the request to a
 * per-call closure object run inside coroutineScope. The nine calls from deactivateAnomalyDetector
 * on call roundTrip on the operation directly with the shared handler. Apart from config and that
 * handler no state is kept between calls, so calls need no set order.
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
import aws.sdk.kotlin.services.lookoutmetrics.serde.BackTestAnomalyDetectorOperationDeserializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.BackTestAnomalyDetectorOperationSerializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.CreateMetricSetOperationDeserializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.CreateMetricSetOperationSerializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.DeactivateAnomalyDetectorOperationDeserializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.DeactivateAnomalyDetectorOperationSerializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.DeleteAlertOperationDeserializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.DeleteAlertOperationSerializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.DeleteAnomalyDetectorOperationDeserializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.DeleteAnomalyDetectorOperationSerializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.DescribeAlertOperationDeserializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.DescribeAlertOperationSerializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.DescribeAnomalyDetectionExecutionsOperationDeserializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.DescribeAnomalyDetectionExecutionsOperationSerializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.DescribeAnomalyDetectorOperationDeserializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.DescribeAnomalyDetectorOperationSerializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.DescribeMetricSetOperationDeserializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.DescribeMetricSetOperationSerializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.DetectMetricSetConfigOperationDeserializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.DetectMetricSetConfigOperationSerializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.GetAnomalyGroupOperationDeserializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.GetAnomalyGroupOperationSerializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.GetDataQualityMetricsOperationDeserializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.GetDataQualityMetricsOperationSerializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.GetFeedbackOperationDeserializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.GetFeedbackOperationSerializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.GetSampleDataOperationDeserializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.GetSampleDataOperationSerializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.ListAlertsOperationDeserializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.ListAlertsOperationSerializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.ListTagsForResourceOperationDeserializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.ListTagsForResourceOperationSerializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.PutFeedbackOperationDeserializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.PutFeedbackOperationSerializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.UntagResourceOperationDeserializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.UntagResourceOperationSerializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.UpdateAlertOperationDeserializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.UpdateAlertOperationSerializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.UpdateAnomalyDetectorOperationDeserializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.UpdateAnomalyDetectorOperationSerializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.UpdateMetricSetOperationDeserializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.UpdateMetricSetOperationSerializer
import aws.smithy.kotlin.runtime.http.SdkHttpClient
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.coroutineScope

/**
 * Keeps the Config it was constructed with and exposes it through config. LookoutMetricsClient's
 * companion invoke builds it only after the Config builder has checked that endpointUrl is set.
 */
internal class DefaultLookoutMetricsClient(override val config: LookoutMetricsClient.Config) : LookoutMetricsClient {
    /** The HTTP handler that every operation sends through. */
    internal val client: SdkHttpClient = SdkHttpClient(config.endpointUrl)

    override suspend fun deleteAlert(input: DeleteAlertRequest): DeleteAlertResponse {
        // A new serializer and deserializer pair is made on each call, so concurrent calls on one
        // client never share operation objects.
        val op = SdkHttpOperation(DeleteAlertOperationSerializer(), DeleteAlertOperationDeserializer())
        // The closure receives the operation, this client and the request. coroutineScope suspends
        // until the closure and any coroutines it launches complete; if one fails, it cancels the
        // rest and rethrows that failure to the caller.
        return coroutineScope(DefaultLookoutMetricsClientDeleteAlertInlinedWithRootTraceSpanClosure(op, this, input))
    }

    /**
     * Same closure path as deleteAlert, with its own closure class. When editing, keep the
     * serializer, deserializer and closure all for the same operation.
     */
    override suspend fun deleteAnomalyDetector(input: DeleteAnomalyDetectorRequest): DeleteAnomalyDetectorResponse {
        val op = SdkHttpOperation(DeleteAnomalyDetectorOperationSerializer(), DeleteAnomalyDetectorOperationDeserializer())
        return coroutineScope(DefaultLookoutMetricsClientDeleteAnomalyDetectorInlinedWithRootTraceSpanClosure(op, this, input))
    }

    /**
     * The example calls this twice with the ARN of the first listed alert, once before and once
     * after updateAlert. Its response carries the Alert model that the example prints.
     */
    override suspend fun describeAlert(input: DescribeAlertRequest): DescribeAlertResponse {
        val op = SdkHttpOperation(DescribeAlertOperationSerializer(), DescribeAlertOperationDeserializer())
        return coroutineScope(DefaultLookoutMetricsClientDescribeAlertInlinedWithRootTraceSpanClosure(op, this, input))
    }

    override suspend fun describeAnomalyDetectionExecutions(input: DescribeAnomalyDetectionExecutionsRequest): DescribeAnomalyDetectionExecutionsResponse {
        // The response type returned here is the one the deserializer in this pair produces.
        val op = SdkHttpOperation(DescribeAnomalyDetectionExecutionsOperationSerializer(), DescribeAnomalyDetectionExecutionsOperationDeserializer())
        return coroutineScope(DefaultLookoutMetricsClientDescribeAnomalyDetectionExecutionsInlinedWithRootTraceSpanClosure(op, this, input))
    }

    override suspend fun describeAnomalyDetector(input: DescribeAnomalyDetectorRequest): DescribeAnomalyDetectorResponse {
        val op = SdkHttpOperation(DescribeAnomalyDetectorOperationSerializer(), DescribeAnomalyDetectorOperationDeserializer())
        // As with the other closure calls, an exception thrown inside the closure leaves
        // coroutineScope and reaches the caller unchanged.
        return coroutineScope(DefaultLookoutMetricsClientDescribeAnomalyDetectorInlinedWithRootTraceSpanClosure(op, this, input))
    }

    override suspend fun describeMetricSet(input: DescribeMetricSetRequest): DescribeMetricSetResponse {
        val op = SdkHttpOperation(DescribeMetricSetOperationSerializer(), DescribeMetricSetOperationDeserializer())
        return coroutineScope(DefaultLookoutMetricsClientDescribeMetricSetInlinedWithRootTraceSpanClosure(op, this, input))
    }

    override suspend fun detectMetricSetConfig(input: DetectMetricSetConfigRequest): DetectMetricSetConfigResponse {
        val op = SdkHttpOperation(DetectMetricSetConfigOperationSerializer(), DetectMetricSetConfigOperationDeserializer())
        return coroutineScope(DefaultLookoutMetricsClientDetectMetricSetConfigInlinedWithRootTraceSpanClosure(op, this, input))
    }

    /**
     * Closure path again; the operation object is created here and dropped after the call, so
     * nothing carries over to the next getAnomalyGroup.
     */
    override suspend fun getAnomalyGroup(input: GetAnomalyGroupRequest): GetAnomalyGroupResponse {
        val op = SdkHttpOperation(GetAnomalyGroupOperationSerializer(), GetAnomalyGroupOperationDeserializer())
        return coroutineScope(DefaultLookoutMetricsClientGetAnomalyGroupInlinedWithRootTraceSpanClosure(op, this, input))
    }

    override suspend fun getDataQualityMetrics(input: GetDataQualityMetricsRequest): GetDataQualityMetricsResponse {
        val op = SdkHttpOperation(GetDataQualityMetricsOperationSerializer(), GetDataQualityMetricsOperationDeserializer())
        return coroutineScope(DefaultLookoutMetricsClientGetDataQualityMetricsInlinedWithRootTraceSpanClosure(op, this, input))
    }

    override suspend fun getFeedback(input: GetFeedbackRequest): GetFeedbackResponse {
        val op = SdkHttpOperation(GetFeedbackOperationSerializer(), GetFeedbackOperationDeserializer())
        return coroutineScope(DefaultLookoutMetricsClientGetFeedbackInlinedWithRootTraceSpanClosure(op, this, input))
    }

    override suspend fun getSampleData(input: GetSampleDataRequest): GetSampleDataResponse {
        val op = SdkHttpOperation(GetSampleDataOperationSerializer(), GetSampleDataOperationDeserializer())
        return coroutineScope(DefaultLookoutMetricsClientGetSampleDataInlinedWithRootTraceSpanClosure(op, this, input))
    }

    /**
     * The example reads alertSummaryList from this response and treats a null list as empty.
     */
    override suspend fun listAlerts(input: ListAlertsRequest): ListAlertsResponse {
        val op = SdkHttpOperation(ListAlertsOperationSerializer(), ListAlertsOperationDeserializer())
        return coroutineScope(DefaultLookoutMetricsClientListAlertsInlinedWithRootTraceSpanClosure(op, this, input))
    }

    /**
     * First of the calls that open no coroutineScope: roundTrip runs on the caller's own coroutine
     * with the shared handler, and any exception it throws propagates to the caller.
     */
    override suspend fun deactivateAnomalyDetector(input: DeactivateAnomalyDetectorRequest): DeactivateAnomalyDetectorResponse {
        val op = SdkHttpOperation(DeactivateAnomalyDetectorOperationSerializer(), DeactivateAnomalyDetectorOperationDeserializer())
        // client is the field built once from config.endpointUrl. Each roundTrip call in this
        // class passes that same handler, so changing the endpoint needs a new client.
        return op.roundTrip(client, input)
    }

    /**
     * The example uses this to change one alert's description and sensitivity threshold. It
     * ignores the response and checks the change with a second describeAlert.
     */
    override suspend fun updateAlert(input: UpdateAlertRequest): UpdateAlertResponse {
        val op = SdkHttpOperation(UpdateAlertOperationSerializer(), UpdateAlertOperationDeserializer())
        return op.roundTrip(client, input)
    }

    /**
     * Same direct roundTrip path as deactivateAnomalyDetector, with this operation's own
     * serializer and deserializer.
     */
    override suspend fun updateAnomalyDetector(input: UpdateAnomalyDetectorRequest): UpdateAnomalyDetectorResponse {
        val op = SdkHttpOperation(UpdateAnomalyDetectorOperationSerializer(), UpdateAnomalyDetectorOperationDeserializer())
        return op.roundTrip(client, input)
    }

    override suspend fun updateMetricSet(input: UpdateMetricSetRequest): UpdateMetricSetResponse {
        val op = SdkHttpOperation(UpdateMetricSetOperationSerializer(), UpdateMetricSetOperationDeserializer())
        return op.roundTrip(client, input)
    }

    override suspend fun backTestAnomalyDetector(input: BackTestAnomalyDetectorRequest): BackTestAnomalyDetectorResponse {
        val op = SdkHttpOperation(BackTestAnomalyDetectorOperationSerializer(), BackTestAnomalyDetectorOperationDeserializer())
        return op.roundTrip(client, input)
    }

    /**
     * Direct roundTrip path; the request goes through the same handler as every other call, so all
     * calls reach the same endpoint.
     */
    override suspend fun createMetricSet(input: CreateMetricSetRequest): CreateMetricSetResponse {
        val op = SdkHttpOperation(CreateMetricSetOperationSerializer(), CreateMetricSetOperationDeserializer())
        return op.roundTrip(client, input)
    }

    override suspend fun putFeedback(input: PutFeedbackRequest): PutFeedbackResponse {
        val op = SdkHttpOperation(PutFeedbackOperationSerializer(), PutFeedbackOperationDeserializer())
        return op.roundTrip(client, input)
    }

    /**
     * Direct roundTrip path, like untagResource below; both use the shared handler and a fresh
     * operation per call.
     */
    override suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse {
        val op = SdkHttpOperation(ListTagsForResourceOperationSerializer(), ListTagsForResourceOperationDeserializer())
        return op.roundTrip(client, input)
    }

    override suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse {
        val op = SdkHttpOperation(UntagResourceOperationSerializer(), UntagResourceOperationDeserializer())
        return op.roundTrip(client, input)
    }
}
