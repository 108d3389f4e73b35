/*
 * Captures a DeleteAlert operation, its client and its request at construction, so the call can be
 * passed around as a suspending function value and run later by invoking it with a coroutine
 * scope.
 */
package aws.sdk.kotlin.services.lookoutmetrics

import aws.sdk.kotlin.services.lookoutmetrics.model.DeleteAlertRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.DeleteAlertResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Runs the operation through the client's HTTP handler inside the root trace span.
internal class DefaultLookoutMetricsClientDeleteAlertInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<DeleteAlertRequest, DeleteAlertResponse>,
    private val client: DefaultLookoutMetricsClient,
    private val request: DeleteAlertRequest,
) : suspend (CoroutineScope) -> DeleteAlertResponse {
    override suspend fun invoke(scope: CoroutineScope): DeleteAlertResponse {
        // There is no try/catch here, so any exception thrown by roundTrip reaches whoever invoked
        // the closure.
        return operation.roundTrip(client.client, request)
    }
}
