/*
 * Defers a DescribeAnomalyDetectionExecutions call: the constructor stores the operation, client
 * and request, and nothing is sent until the object is invoked as a suspend (CoroutineScope)
 * function, at which point roundTrip runs the operation and its response becomes the result of
 * invoke.
 */
package aws.sdk.kotlin.services.lookoutmetrics

import aws.sdk.kotlin.services.lookoutmetrics.model.DescribeAnomalyDetectionExecutionsRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.DescribeAnomalyDetectionExecutionsResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Runs the operation through the client's HTTP handler inside the root trace span.
internal class DefaultLookoutMetricsClientDescribeAnomalyDetectionExecutionsInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<DescribeAnomalyDetectionExecutionsRequest, DescribeAnomalyDetectionExecutionsResponse>,
    private val client: DefaultLookoutMetricsClient,
    private val request: DescribeAnomalyDetectionExecutionsRequest,
) : suspend (CoroutineScope) -> DescribeAnomalyDetectionExecutionsResponse {
    override suspend fun invoke(scope: CoroutineScope): DescribeAnomalyDetectionExecutionsResponse {
        // The response is returned exactly as roundTrip yields it, with no further mapping in this
        // class.
        return operation.roundTrip(client.client, request)
    }
}
