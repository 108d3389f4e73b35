/*
 * Wraps one DeleteAnomalyDetector call as an object of type suspend (CoroutineScope) ->
 * DeleteAnomalyDetectorResponse, so code that expects a suspending lambda can run it; the three
 * constructor values are set once and reused on every invocation.
 */
package aws.sdk.kotlin.services.lookoutmetrics

import aws.sdk.kotlin.services.lookoutmetrics.model.DeleteAnomalyDetectorRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.DeleteAnomalyDetectorResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Runs the operation through the client's HTTP handler inside the root trace span.
internal class DefaultLookoutMetricsClientDeleteAnomalyDetectorInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<DeleteAnomalyDetectorRequest, DeleteAnomalyDetectorResponse>,
    private val client: DefaultLookoutMetricsClient,
    private val request: DeleteAnomalyDetectorRequest,
) : suspend (CoroutineScope) -> DeleteAnomalyDetectorResponse {
    /**
     * Each call to invoke calls roundTrip again with the same stored request, so invoking the
     * object twice sends that request twice.
     */
    override suspend fun invoke(scope: CoroutineScope): DeleteAnomalyDetectorResponse {
        return operation.roundTrip(client.client, request)
    }
}
