/*
 * Binds one ListAlerts operation, its client and its request into a suspending function object.
 * Invoking the object sends the stored request through roundTrip and returns the
 * ListAlertsResponse directly.
 */
package aws.sdk.kotlin.services.lookoutmetrics

import aws.sdk.kotlin.services.lookoutmetrics.model.ListAlertsRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.ListAlertsResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Runs the operation through the client's HTTP handler inside the root trace span.
internal class DefaultLookoutMetricsClientListAlertsInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<ListAlertsRequest, ListAlertsResponse>,
    private val client: DefaultLookoutMetricsClient,
    private val request: ListAlertsRequest,
) : suspend (CoroutineScope) -> ListAlertsResponse {
    /**
     * The scope parameter is accepted only to fit the function type and is never read.
     */
    override suspend fun invoke(scope: CoroutineScope): ListAlertsResponse {
        // The result and any exception come straight from roundTrip with no extra handling.
        return operation.roundTrip(client.client, request)
    }
}
