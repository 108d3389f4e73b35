/*
 * Turns a DescribeAnomalyDetector request into a callable suspending value; whoever holds the
 * object decides when to run it and passes a CoroutineScope, and the call resolves to the
 * DescribeAnomalyDetectorResponse from roundTrip.
 */
package aws.sdk.kotlin.services.lookoutmetrics

import aws.sdk.kotlin.services.lookoutmetrics.model.DescribeAnomalyDetectorRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.DescribeAnomalyDetectorResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Runs the operation through the client's HTTP handler inside the root trace span.
internal class DefaultLookoutMetricsClientDescribeAnomalyDetectorInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<DescribeAnomalyDetectorRequest, DescribeAnomalyDetectorResponse>,
    private val client: DefaultLookoutMetricsClient,
    private val request: DescribeAnomalyDetectorRequest,
) : suspend (CoroutineScope) -> DescribeAnomalyDetectorResponse {
    /**
     * Suspends until roundTrip finishes, so the caller's coroutine waits for the whole request and
     * response exchange.
     */
    override suspend fun invoke(scope: CoroutineScope): DescribeAnomalyDetectorResponse {
        return operation.roundTrip(client.client, request)
    }
}
