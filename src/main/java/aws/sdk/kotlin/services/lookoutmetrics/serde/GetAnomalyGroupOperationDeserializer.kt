/*
 * Maps a GetAnomalyGroup HTTP response to a GetAnomalyGroupResponse. A failing status goes to the
 * operation's own error function; otherwise any body is parsed into a builder by
 * deserializeGetAnomalyGroupOperationBody.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.GetAnomalyGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetAnomalyGroupOperationDeserializer : HttpDeserializer.NonStreaming<GetAnomalyGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAnomalyGroupResponse {
        if (!call.response.status.isSuccess()) throwGetAnomalyGroupError(context, call, payload)

        val builder = GetAnomalyGroupResponse.Builder()
        // With no payload, the response is built from a builder in which no field was filled in.
        if (payload != null) deserializeGetAnomalyGroupOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}
