/*
 * Turns a DescribeAnomalyDetector HTTP response into a DescribeAnomalyDetectorResponse. The
 * deserializer class checks the status first. It then passes a fresh builder and the body bytes to
 * the private reader, which sets one builder property for each recognized JSON key. The nested
 * config object goes to its own document reader, while enums and times are converted inline.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.AnomalyDetectorFailureType
import aws.sdk.kotlin.services.lookoutmetrics.model.AnomalyDetectorStatus
import aws.sdk.kotlin.services.lookoutmetrics.model.DescribeAnomalyDetectorResponse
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class DescribeAnomalyDetectorOperationDeserializer : HttpDeserializer.NonStreaming<DescribeAnomalyDetectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeAnomalyDetectorResponse {
        // Failures go straight to the shared throwLookoutMetricsError with no operation-specific
        // error types. Because it returns Nothing, the builder is never reached on a non-success
        // status.
        if (!call.response.status.isSuccess()) throwLookoutMetricsError(context, call, payload)

        val builder = DescribeAnomalyDetectorResponse.Builder()
        // A null payload skips body parsing, so every property stays unset and the response is
        // built from an empty builder.
        if (payload != null) deserializeDescribeAnomalyDetectorOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}

private fun deserializeDescribeAnomalyDetectorOperationBody(builder: DescribeAnomalyDetectorResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ANOMALYDETECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnomalyDetectorArn"))
    val ANOMALYDETECTORCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AnomalyDetectorConfig"))
    val ANOMALYDETECTORDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnomalyDetectorDescription"))
    val ANOMALYDETECTORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnomalyDetectorName"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val FAILUREREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FailureReason"))
    val FAILURETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("FailureType"))
    val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KmsKeyArn"))
    val LASTMODIFICATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastModificationTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANOMALYDETECTORARN_DESCRIPTOR)
        field(ANOMALYDETECTORCONFIG_DESCRIPTOR)
        field(ANOMALYDETECTORDESCRIPTION_DESCRIPTOR)
        field(ANOMALYDETECTORNAME_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(FAILUREREASON_DESCRIPTOR)
        field(FAILURETYPE_DESCRIPTOR)
        field(KMSKEYARN_DESCRIPTOR)
        field(LASTMODIFICATIONTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    // Keys are handled in whatever order the JSON gives them. Each branch assigns a builder
    // property, so a repeated key overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ANOMALYDETECTORARN_DESCRIPTOR.index -> builder.anomalyDetectorArn = deserializeString()
                // The nested AnomalyDetectorConfig object is handed to its own reader on the same
                // deserializer. That reader consumes the whole sub-object before this loop asks
                // for the next key.
                ANOMALYDETECTORCONFIG_DESCRIPTOR.index -> builder.anomalyDetectorConfig = deserializeAnomalyDetectorConfigSummaryDocument(deserializer)
                ANOMALYDETECTORDESCRIPTION_DESCRIPTOR.index -> builder.anomalyDetectorDescription = deserializeString()
                ANOMALYDETECTORNAME_DESCRIPTOR.index -> builder.anomalyDetectorName = deserializeString()
                // EPOCH_SECONDS reads the JSON number as seconds since the Unix epoch. For
                // example, 60 becomes the instant one minute after the epoch. LastModificationTime
                // below is parsed the same way.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                FAILUREREASON_DESCRIPTOR.index -> builder.failureReason = deserializeString()
                // FailureType arrives as a JSON string and is mapped with
                // AnomalyDetectorFailureType.fromValue. Status below follows the same pattern with
                // AnomalyDetectorStatus.
                FAILURETYPE_DESCRIPTOR.index -> builder.failureType = AnomalyDetectorFailureType.fromValue(deserializeString())
                KMSKEYARN_DESCRIPTOR.index -> builder.kmsKeyArn = deserializeString()
                LASTMODIFICATIONTIME_DESCRIPTOR.index -> builder.lastModificationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status = AnomalyDetectorStatus.fromValue(deserializeString())
                // A null from findNextFieldIndex marks the end of the object. Any other unmatched
                // key falls to skipValue, which discards its whole value, whether nested or not.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
