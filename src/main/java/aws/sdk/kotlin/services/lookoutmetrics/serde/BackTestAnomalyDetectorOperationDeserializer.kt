/*
 * Turns the HTTP result of a back-test call into a BackTestAnomalyDetectorResponse, without
 * reading any member from the body.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.BackTestAnomalyDetectorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BackTestAnomalyDetectorOperationDeserializer : HttpDeserializer.NonStreaming<BackTestAnomalyDetectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BackTestAnomalyDetectorResponse {
        // Non-success statuses go to throwLookoutMetricsError with no operation-specific error
        // deserializers, and on success the payload is not read.
        if (!call.response.status.isSuccess()) throwLookoutMetricsError(context, call, payload)

        val builder = BackTestAnomalyDetectorResponse.Builder()
        return builder.correctErrors().build()
    }
}
