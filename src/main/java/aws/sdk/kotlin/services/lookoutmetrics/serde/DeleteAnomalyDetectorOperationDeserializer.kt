/*
 * Turns a DeleteAnomalyDetector HTTP response into a DeleteAnomalyDetectorResponse. Error statuses
 * go to throwDeleteAnomalyDetectorError, and a success returns an empty response.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.DeleteAnomalyDetectorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAnomalyDetectorOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAnomalyDetectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAnomalyDetectorResponse {
        val response = call.response
        // isSuccess picks the branch, and on any other status the throw function never returns, so
        // the payload is read only on the error path.
        if (!response.status.isSuccess()) {
            throwDeleteAnomalyDetectorError(context, call, payload)
        }

        val builder = DeleteAnomalyDetectorResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
