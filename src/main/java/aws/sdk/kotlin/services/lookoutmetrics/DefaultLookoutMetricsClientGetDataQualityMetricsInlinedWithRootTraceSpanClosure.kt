/*
 * Holds everything needed for one GetDataQualityMetrics call and exposes it as a suspend function
 * taking a CoroutineScope. Calling invoke executes the stored operation on the stored request and
 * returns the typed response, so whoever holds the object decides when the network call happens.
 */
package aws.sdk.kotlin.services.lookoutmetrics

import aws.sdk.kotlin.services.lookoutmetrics.model.GetDataQualityMetricsRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.GetDataQualityMetricsResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Runs the operation through the client's HTTP handler inside the root trace span.
internal class DefaultLookoutMetricsClientGetDataQualityMetricsInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<GetDataQualityMetricsRequest, GetDataQualityMetricsResponse>,
    private val client: DefaultLookoutMetricsClient,
    private val request: GetDataQualityMetricsRequest,
) : suspend (CoroutineScope) -> GetDataQualityMetricsResponse {
    /**
     * The scope passed in is ignored, so the result depends only on the values captured at
     * construction.
     */
    override suspend fun invoke(scope: CoroutineScope): GetDataQualityMetricsResponse {
        // Executes the operation against client.client; no retry or error handling is added at
        // this level.
        return operation.roundTrip(client.client, request)
    }
}
