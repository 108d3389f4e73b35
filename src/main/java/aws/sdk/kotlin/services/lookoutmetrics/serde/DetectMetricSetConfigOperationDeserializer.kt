/*
 * Turns a DetectMetricSetConfig response into its response type. After the status check, the body
 * reader looks for a single DetectedMetricSetConfig object and hands it to
 * deserializeDetectedMetricSetConfigDocument. Error statuses go to the shared
 * throwLookoutMetricsError with no operation-specific types.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.DetectMetricSetConfigResponse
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

internal class DetectMetricSetConfigOperationDeserializer : HttpDeserializer.NonStreaming<DetectMetricSetConfigResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DetectMetricSetConfigResponse {
        if (!call.response.status.isSuccess()) throwLookoutMetricsError(context, call, payload)

        val builder = DetectMetricSetConfigResponse.Builder()
        // An absent payload leaves detectedMetricSetConfig unset instead of failing.
        if (payload != null) deserializeDetectMetricSetConfigOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}

private fun deserializeDetectMetricSetConfigOperationBody(builder: DetectMetricSetConfigResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DETECTEDMETRICSETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DetectedMetricSetConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETECTEDMETRICSETCONFIG_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader shares this deserializer and consumes the whole sub-object, so
                // the loop resumes at the next top-level key.
                DETECTEDMETRICSETCONFIG_DESCRIPTOR.index -> builder.detectedMetricSetConfig = deserializeDetectedMetricSetConfigDocument(deserializer)
                // Any other top-level key is skipped, so the result depends only on
                // DetectedMetricSetConfig.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
