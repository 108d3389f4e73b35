/*
 * Wraps a single GetAnomalyGroup call in a suspending function object that takes a CoroutineScope.
 * The operation, the client and the request are fixed when the object is built, and each
 * invocation sends that same request through roundTrip.
 */
package aws.sdk.kotlin.services.lookoutmetrics

import aws.sdk.kotlin.services.lookoutmetrics.model.GetAnomalyGroupRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.GetAnomalyGroupResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Runs the operation through the client's HTTP handler inside the root trace span.
internal class DefaultLookoutMetricsClientGetAnomalyGroupInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<GetAnomalyGroupRequest, GetAnomalyGroupResponse>,
    private val client: DefaultLookoutMetricsClient,
    private val request: GetAnomalyGroupRequest,
) : suspend (CoroutineScope) -> GetAnomalyGroupResponse {
    /**
     * The response is produced entirely by roundTrip, and the scope argument plays no part in it.
     */
    override suspend fun invoke(scope: CoroutineScope): GetAnomalyGroupResponse {
        // The nested client field supplies what roundTrip runs against; exceptions are not handled
        // here and propagate unchanged.
        return operation.roundTrip(client.client, request)
    }
}
