/*
 * Handles the UpdateAnomalyDetector response. throwUpdateAnomalyDetectorError sends a failed
 * response to the shared error mapper with no operation-specific codes.
 * deserializeUpdateAnomalyDetectorOperationBody reads AnomalyDetectorArn from a successful JSON
 * body into the given builder, which the caller builds afterwards.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.UpdateAnomalyDetectorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Passes no extra code pairs, so only the five codes built into throwLookoutMetricsError map to
 * modeled exceptions. Any other code becomes a LookoutMetricsException.
 */
internal fun throwUpdateAnomalyDetectorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwLookoutMetricsError(context, call, payload)

/**
 * Writes into the caller's builder and returns nothing, so the caller owns the build step.
 */
internal fun deserializeUpdateAnomalyDetectorOperationBody(builder: UpdateAnomalyDetectorResponse.Builder, payload: ByteArray) {
    // Parses the whole payload as one JSON object, with AnomalyDetectorArn expected at the top
    // level.
    val deserializer = JsonDeserializer(payload)
    val ANOMALYDETECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnomalyDetectorArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANOMALYDETECTORARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The only key kept. Other keys are skipped, and if it is missing,
                // anomalyDetectorArn stays unset.
                ANOMALYDETECTORARN_DESCRIPTOR.index -> builder.anomalyDetectorArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
