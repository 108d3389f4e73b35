/*
 * Turns a DescribeAnomalyDetectionExecutions HTTP result into its response object. A failed status
 * is handed to throwDescribeAnomalyDetectionExecutionsError before any builder is made. Otherwise
 * the body, if present, fills a builder that is corrected and then built.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.DescribeAnomalyDetectionExecutionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeAnomalyDetectionExecutionsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeAnomalyDetectionExecutionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeAnomalyDetectionExecutionsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDescribeAnomalyDetectionExecutionsError(context, call, payload)
        val builder = DescribeAnomalyDetectionExecutionsResponse.Builder()
        // The body is parsed only when a payload exists; with none, the response is built from an
        // empty builder.
        payload?.let { deserializeDescribeAnomalyDetectionExecutionsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
