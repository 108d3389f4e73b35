/*
 * Packages one DetectMetricSetConfig call as a suspending function that takes a CoroutineScope, so
 * it can be handed off and run later. The operation, the owning client and the request are
 * captured at construction. Invoking the object performs the round trip and returns the typed
 * response.
 */
package aws.sdk.kotlin.services.lookoutmetrics

import aws.sdk.kotlin.services.lookoutmetrics.model.DetectMetricSetConfigRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.DetectMetricSetConfigResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Runs the operation through the client's HTTP handler inside the root trace span.
internal class DefaultLookoutMetricsClientDetectMetricSetConfigInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<DetectMetricSetConfigRequest, DetectMetricSetConfigResponse>,
    private val client: DefaultLookoutMetricsClient,
    private val request: DetectMetricSetConfigRequest,
) : suspend (CoroutineScope) -> DetectMetricSetConfigResponse {
    /**
     * The scope parameter is not read, and the result comes only from the captured operation and
     * request.
     */
    override suspend fun invoke(scope: CoroutineScope): DetectMetricSetConfigResponse {
        // Passes the client's inner client to roundTrip; nothing is caught here, so any error it
        // throws reaches the caller.
        return operation.roundTrip(client.client, request)
    }
}
