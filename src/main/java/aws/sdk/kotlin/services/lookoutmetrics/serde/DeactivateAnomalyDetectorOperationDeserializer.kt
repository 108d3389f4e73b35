/*
 * Turns the HTTP response of a deactivate call into a DeactivateAnomalyDetectorResponse. A
 * non-success status goes to the operation's own error thrower. Otherwise the body is never read,
 * so the result is an empty response built after correctErrors.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.DeactivateAnomalyDetectorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeactivateAnomalyDetectorOperationDeserializer : HttpDeserializer.NonStreaming<DeactivateAnomalyDetectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeactivateAnomalyDetectorResponse {
        if (!call.response.status.isSuccess()) throwDeactivateAnomalyDetectorError(context, call, payload)

        val builder = DeactivateAnomalyDetectorResponse.Builder()
        return builder.correctErrors().build()
    }
}
