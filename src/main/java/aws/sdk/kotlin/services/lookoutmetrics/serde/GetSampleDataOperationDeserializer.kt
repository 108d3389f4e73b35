/*
 * Turns a GetSampleData HTTP reply into a GetSampleDataResponse: a non-success status goes to
 * throwGetSampleDataError, which always throws, and otherwise the JSON body, when one is present,
 * fills a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.GetSampleDataResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetSampleDataOperationDeserializer : HttpDeserializer.NonStreaming<GetSampleDataResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSampleDataResponse {
        val response = call.response
        if (!response.status.isSuccess()) { throwGetSampleDataError(context, call, payload) }
        
        val builder = GetSampleDataResponse.Builder()
        if (payload != null) {
            deserializeGetSampleDataOperationBody(builder, payload)
        }
        
        // Runs even when the payload was null, so build always receives the corrected builder.
        builder.correctErrors()
        return builder.build()
    }
}
