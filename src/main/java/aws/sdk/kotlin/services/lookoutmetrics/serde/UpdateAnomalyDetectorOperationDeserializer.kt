/*
 * Parses the update-anomaly-detector HTTP response the same way as the alert variant. Non-success
 * statuses go to throwUpdateAnomalyDetectorError; otherwise the JSON body, when present, fills an
 * UpdateAnomalyDetectorResponse builder.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.UpdateAnomalyDetectorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateAnomalyDetectorOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAnomalyDetectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAnomalyDetectorResponse {
        if (!call.response.status.isSuccess()) throwUpdateAnomalyDetectorError(context, call, payload)

        val builder = UpdateAnomalyDetectorResponse.Builder()
        payload?.let { deserializeUpdateAnomalyDetectorOperationBody(builder, it)}
        // Runs after the body is read and before build, on every successful response, including
        // one with no payload.
        builder.correctErrors()
        return builder.build()
    }
}
