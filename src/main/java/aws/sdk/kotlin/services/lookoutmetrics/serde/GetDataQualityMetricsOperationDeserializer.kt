/*
 * Converts a GetDataQualityMetrics HTTP reply into a response object. Non-success statuses go to
 * throwGetDataQualityMetricsError; otherwise the JSON body is parsed into a builder.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.GetDataQualityMetricsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserialize operation output using REST protocol
 */
class GetDataQualityMetricsOperationDeserializer : HttpDeserializer.NonStreaming<GetDataQualityMetricsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDataQualityMetricsResponse {
        val response = call.response
        // The error function returns Nothing, so nothing below runs when the status is a failure.
        if (!response.status.isSuccess()) throwGetDataQualityMetricsError(context, call, payload)
        val builder = GetDataQualityMetricsResponse.Builder()
        
        // A null payload leaves every field unset but still yields a built response after
        // correctErrors.
        if (payload != null) {
            deserializeGetDataQualityMetricsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
