/*
 * Turns a DeleteAlert HTTP response into a DeleteAlertResponse, and sends any non-success status
 * to throwDeleteAlertError.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.DeleteAlertResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAlertOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAlertResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAlertResponse {
        val response = call.response
        // throwDeleteAlertError returns Nothing, so an error status never reaches the builder.
        if (!response.status.isSuccess()) {
            throwDeleteAlertError(context, call, payload)
        }

        // No members are read from the payload on success, so the returned response is built
        // empty.
        val builder = DeleteAlertResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
