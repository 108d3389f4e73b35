/*
 * Captures one GetFeedback call as a suspending function object. The operation, the client and the
 * request are bound at construction, and invoke performs the round trip and returns the response
 * to whoever calls the object.
 */
package aws.sdk.kotlin.services.lookoutmetrics

import aws.sdk.kotlin.services.lookoutmetrics.model.GetFeedbackRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.GetFeedbackResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Runs the operation through the client's HTTP handler inside the root trace span.
internal class DefaultLookoutMetricsClientGetFeedbackInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<GetFeedbackRequest, GetFeedbackResponse>,
    private val client: DefaultLookoutMetricsClient,
    private val request: GetFeedbackRequest,
) : suspend (CoroutineScope) -> GetFeedbackResponse {
    /**
     * The CoroutineScope argument is not used; the output is whatever roundTrip yields.
     */
    override suspend fun invoke(scope: CoroutineScope): GetFeedbackResponse {
        // Any failure inside roundTrip is thrown straight back to the invoker, since nothing here
        // catches it.
        return operation.roundTrip(client.client, request)
    }
}
