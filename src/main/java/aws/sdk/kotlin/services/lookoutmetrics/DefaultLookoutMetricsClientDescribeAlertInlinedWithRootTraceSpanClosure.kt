/*
 * Holds a DescribeAlert operation together with the client and request it needs, and exposes them
 * as one suspending call whose result is the DescribeAlertResponse that roundTrip produces.
 */
package aws.sdk.kotlin.services.lookoutmetrics

import aws.sdk.kotlin.services.lookoutmetrics.model.DescribeAlertRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.DescribeAlertResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Runs the operation through the client's HTTP handler inside the root trace span.
internal class DefaultLookoutMetricsClientDescribeAlertInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<DescribeAlertRequest, DescribeAlertResponse>,
    private val client: DefaultLookoutMetricsClient,
    private val request: DescribeAlertRequest,
) : suspend (CoroutineScope) -> DescribeAlertResponse {
    override suspend fun invoke(scope: CoroutineScope): DescribeAlertResponse {
        // roundTrip receives client.client rather than client itself; the outer
        // DefaultLookoutMetricsClient only supplies that property.
        return operation.roundTrip(client.client, request)
    }
}
