/*
 * Converts a CreateMetricSet HTTP response into a CreateMetricSetResponse. Error statuses are
 * handed to throwLookoutMetricsError together with the two exception deserializers this operation
 * names. A successful body is parsed by a private helper that reads only MetricSetArn.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.CreateMetricSetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateMetricSetOperationDeserializer : HttpDeserializer.NonStreaming<CreateMetricSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateMetricSetResponse {
        // Each pair links an error name to the deserializer that builds that exception type.
        if (!call.response.status.isSuccess()) throwLookoutMetricsError(
            context, call, payload,
            "ConflictException" to ConflictExceptionDeserializer(),
            "ServiceQuotaExceededException" to ServiceQuotaExceededExceptionDeserializer(),
        )

        val builder = CreateMetricSetResponse.Builder()
        // An absent payload skips parsing, leaving metricSetArn unset in the built response.
        if (payload != null) deserializeCreateMetricSetOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}

private fun deserializeCreateMetricSetOperationBody(builder: CreateMetricSetResponse.Builder, payload: ByteArray) {
    // The helper builds its own JsonDeserializer over the payload bytes, separate from any reader
    // used for errors.
    val deserializer = JsonDeserializer(payload)
    val METRICSETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricSetArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METRICSETARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Of the body's members only MetricSetArn is kept; anything else goes to
                // skipValue.
                METRICSETARN_DESCRIPTOR.index -> builder.metricSetArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
