package aws.sdk.kotlin.services.lookoutmetrics.transform

import aws.sdk.kotlin.services.lookoutmetrics.model.DescribeAnomalyDetectionExecutionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeAnomalyDetectionExecutionsOperationDeserializer : HttpDeserialize<DescribeAnomalyDetectionExecutionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeAnomalyDetectionExecutionsResponse {
        val response = call.response
        // A non-2xx status throws here, before any body parsing.
        if (!response.status.isSuccess()) throwDescribeAnomalyDetectionExecutionsError(context, call)
        val builder = DescribeAnomalyDetectionExecutionsResponse.Builder()
        // A null body leaves the builder unset and skips parsing.
        response.body.readAll()?.let { deserializeDescribeAnomalyDetectionExecutionsOperationBody(builder, it) }
        // Runs after the body is read, so it sees every member the payload set, and before
        // build().
        builder.correctErrors()
        return builder.build()
    }
}
