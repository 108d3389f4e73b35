/*
 * Reads one anomaly-detection execution record from JSON: a failure reason, a task status enum and
 * a timestamp. deserializeDescribeAnomalyDetectionExecutionsOperationBody calls it once for each
 * non-null element of ExecutionList.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.AnomalyDetectionTaskStatus
import aws.sdk.kotlin.services.lookoutmetrics.model.ExecutionStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one ExecutionStatus object; unknown members and null list elements are skipped.
 */
internal fun deserializeExecutionStatusDocument(deserializer: Deserializer): ExecutionStatus {
    val builder = ExecutionStatus.Builder()
    val FAILUREREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FailureReason"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    // Timestamp uses the String kind and is read with deserializeString below. It reaches the
    // builder as raw text, with none of the epoch-seconds conversion applied to the detector's
    // CreationTime.
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Timestamp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILUREREASON_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FAILUREREASON_DESCRIPTOR.index -> builder.failureReason = deserializeString()
                // Status arrives as a JSON string and is mapped with
                // AnomalyDetectionTaskStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = AnomalyDetectionTaskStatus.fromValue(deserializeString())
                TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = deserializeString()
                // A null from findNextFieldIndex ends the object, and the keys may arrive in any
                // order.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
