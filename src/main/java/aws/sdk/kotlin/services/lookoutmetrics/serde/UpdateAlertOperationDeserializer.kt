/*
 * Turns an HTTP response for the update-alert call into an UpdateAlertResponse. Non-success
 * statuses go to throwUpdateAlertError; otherwise a builder is filled from the JSON body.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.UpdateAlertResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateAlertOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAlertResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAlertResponse {
        if (!call.response.status.isSuccess()) throwUpdateAlertError(context, call, payload)

        val builder = UpdateAlertResponse.Builder()
        // A null payload leaves the builder untouched, so the response is built with no fields
        // set.
        payload?.let { deserializeUpdateAlertOperationBody(builder, it)}
        builder.correctErrors()
        return builder.build()
    }
}
