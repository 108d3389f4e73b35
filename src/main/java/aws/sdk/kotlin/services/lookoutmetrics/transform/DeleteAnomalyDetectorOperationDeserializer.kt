/*
 * Reads the DeleteAnomalyDetector HTTP response. A non-success status is handed to
 * throwDeleteAnomalyDetectorError before any builder is made; otherwise a response is built with
 * nothing read from the body or headers.
 */
package aws.sdk.kotlin.services.lookoutmetrics.transform

import aws.sdk.kotlin.services.lookoutmetrics.model.DeleteAnomalyDetectorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteAnomalyDetectorOperationDeserializer : HttpDeserialize<DeleteAnomalyDetectorResponse> {

    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteAnomalyDetectorResponse {

        if (!call.response.status.isSuccess()) {
            throwDeleteAnomalyDetectorError(context, call)
        }
        val builder = DeleteAnomalyDetectorResponse.Builder()
        // No values from the call are set on the builder; correctErrors is applied just before
        // build.
        builder.correctErrors()
        return builder.build()
    }
}
