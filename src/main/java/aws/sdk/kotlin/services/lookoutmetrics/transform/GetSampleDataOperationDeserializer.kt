/*
 * Converts an HTTP reply for GetSampleData into a GetSampleDataResponse, routing non-success
 * statuses to the error handler and otherwise filling a builder from the body.
 */
package aws.sdk.kotlin.services.lookoutmetrics.transform

import aws.sdk.kotlin.services.lookoutmetrics.model.GetSampleDataResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetSampleDataOperationDeserializer : HttpDeserialize<GetSampleDataResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetSampleDataResponse {
        val response = call.response
        // Error statuses are handled before the body is read.
        if (!response.status.isSuccess()) throwGetSampleDataError(context, call)
        val builder = GetSampleDataResponse.Builder()
        // A null body skips parsing, so builder fields stay unset.
        response.body.readAll()?.let { deserializeGetSampleDataOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
