/*
 * Turns one GetSampleData request into a deferred suspend function that takes a CoroutineScope.
 * Its three captured values, the operation, the client and the request, are all that invoke needs
 * to run the call and return the response.
 */
package aws.sdk.kotlin.services.lookoutmetrics

import aws.sdk.kotlin.services.lookoutmetrics.model.GetSampleDataRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.GetSampleDataResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Runs the operation through the client's HTTP handler inside the root trace span.
internal class DefaultLookoutMetricsClientGetSampleDataInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<GetSampleDataRequest, GetSampleDataResponse>,
    private val client: DefaultLookoutMetricsClient,
    private val request: GetSampleDataRequest,
) : suspend (CoroutineScope) -> GetSampleDataResponse {
    /**
     * The scope is not consulted, so every call repeats the same stored request.
     */
    override suspend fun invoke(scope: CoroutineScope): GetSampleDataResponse {
        // roundTrip runs the operation on the inner client; errors it throws are not caught here.
        return operation.roundTrip(client.client, request)
    }
}
