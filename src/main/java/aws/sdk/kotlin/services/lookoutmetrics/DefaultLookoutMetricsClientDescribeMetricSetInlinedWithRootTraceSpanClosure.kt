/*
 * Binds a DescribeMetricSet operation to a client and a request so the call can run as a
 * suspending function value; invoking it sends the stored request through roundTrip and returns
 * the DescribeMetricSetResponse.
 */
package aws.sdk.kotlin.services.lookoutmetrics

import aws.sdk.kotlin.services.lookoutmetrics.model.DescribeMetricSetRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.DescribeMetricSetResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Runs the operation through the client's HTTP handler inside the root trace span.
internal class DefaultLookoutMetricsClientDescribeMetricSetInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<DescribeMetricSetRequest, DescribeMetricSetResponse>,
    private val client: DefaultLookoutMetricsClient,
    private val request: DescribeMetricSetRequest,
) : suspend (CoroutineScope) -> DescribeMetricSetResponse {
    override suspend fun invoke(scope: CoroutineScope): DescribeMetricSetResponse {
        // The fields are private vals, so the request sent is always the one given at
        // construction.
        return operation.roundTrip(client.client, request)
    }
}
