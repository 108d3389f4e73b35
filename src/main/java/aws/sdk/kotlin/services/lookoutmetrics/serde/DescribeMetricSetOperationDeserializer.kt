/*
 * Turns the HTTP response of a DescribeMetricSet call into either a DescribeMetricSetResponse or a
 * thrown exception. The operation deserializer checks the status first. A non-success status goes
 * to throwDescribeMetricSetError, which reads the restJson1 error code and picks a matching
 * exception deserializer. A success goes to deserializeDescribeMetricSetOperationBody, which fills
 * a response builder from the JSON body. The body reader walks the JSON object, sends each known
 * key to a setter on that one builder, and hands nested structures to document helpers that share
 * the same JsonDeserializer.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.DescribeMetricSetResponse
import aws.sdk.kotlin.services.lookoutmetrics.model.Frequency
import aws.sdk.kotlin.services.lookoutmetrics.model.LookoutMetricsException
import aws.sdk.kotlin.services.lookoutmetrics.model.Metric
import aws.sdk.kotlin.services.lookoutmetrics.model.MetricSetDimensionFilter
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class DescribeMetricSetOperationDeserializer : HttpDeserializer.NonStreaming<DescribeMetricSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeMetricSetResponse {
        // A null payload becomes an empty array, so the error path always gets bytes to parse.
        // throwDescribeMetricSetError returns Nothing, so control never reaches the builder code
        // on failure.
        if (!call.response.status.isSuccess()) throwDescribeMetricSetError(context, call, payload ?: ByteArray(0))

        val builder = DescribeMetricSetResponse.Builder()
        // With no payload the builder stays unset and an empty response is still built.
        if (payload != null) deserializeDescribeMetricSetOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}

internal fun throwDescribeMetricSetError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The copied call carries the given payload bytes in its response, so the per-code
    // deserializers and the error metadata below read those same bytes.
    val adjustedCall = call.copy(response = call.response.withPayload(payload))
    // If the body cannot be parsed as a restJson1 error, the parse failure becomes the cause of a
    // generic LookoutMetricsException. That exception gets metadata with null error details and is
    // thrown at once.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = LookoutMetricsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, adjustedCall.response, null)
        throw e
    }

    // The parsed code picks the exception type. For example, code "ValidationException" runs
    // ValidationExceptionDeserializer on the same call and payload. Any code not listed yields a
    // plain LookoutMetricsException holding only the parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> {
            AccessDeniedExceptionDeserializer().deserialize(context, adjustedCall, payload)
        }

        "InternalServerException" -> {
            InternalServerExceptionDeserializer().deserialize(context, adjustedCall, payload)
        }

        "TooManyRequestsException" -> {
            TooManyRequestsExceptionDeserializer().deserialize(context, adjustedCall, payload)
        }

        "ValidationException" -> {
            ValidationExceptionDeserializer().deserialize(context, adjustedCall, payload)
        }

        "ResourceNotFoundException" -> {
            ResourceNotFoundExceptionDeserializer().deserialize(context, adjustedCall, payload)
        }

        else -> LookoutMetricsException(errorDetails.message)
    }

    // Metadata is attached on every branch, including the fallback, before the exception is
    // thrown.
    setAseErrorMetadata(exception, adjustedCall.response, errorDetails)
    throw exception
}

/**
 * Reads the success body into the caller's builder. Only fields present in the JSON are set, and
 * the rest keep their builder values.
 */
internal fun deserializeDescribeMetricSetOperationBody(builder: DescribeMetricSetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor pairs a JSON key with its serial kind. The descriptors are built fresh on
    // every call.
    val ANOMALYDETECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnomalyDetectorArn"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val DIMENSIONFILTERLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DimensionFilterList"))
    val DIMENSIONLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DimensionList"))
    val LASTMODIFICATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastModificationTime"))
    val METRICLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MetricList"))
    val METRICSETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricSetArn"))
    val METRICSETDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricSetDescription"))
    val METRICSETFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MetricSetFrequency"))
    val METRICSETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricSetName"))
    val METRICSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MetricSource"))
    val OFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Offset"))
    val TIMESTAMPCOLUMN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TimestampColumn"))
    val TIMEZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Timezone"))

    // Registering the descriptors here is what lets findNextFieldIndex below match JSON keys
    // against each descriptor's index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANOMALYDETECTORARN_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DIMENSIONFILTERLIST_DESCRIPTOR)
        field(DIMENSIONLIST_DESCRIPTOR)
        field(LASTMODIFICATIONTIME_DESCRIPTOR)
        field(METRICLIST_DESCRIPTOR)
        field(METRICSETARN_DESCRIPTOR)
        field(METRICSETDESCRIPTION_DESCRIPTOR)
        field(METRICSETFREQUENCY_DESCRIPTOR)
        field(METRICSETNAME_DESCRIPTOR)
        field(METRICSOURCE_DESCRIPTOR)
        field(OFFSET_DESCRIPTOR)
        field(TIMESTAMPCOLUMN_DESCRIPTOR)
        field(TIMEZONE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop. Keys with
        // no descriptor reach skipValue, so extra fields are passed over rather than failing the
        // read.
        loop@while(true) {
            when(findNextFieldIndex()) {
                ANOMALYDETECTORARN_DESCRIPTOR.index -> builder.anomalyDetectorArn = deserializeString()
                // Timestamps are read as epoch seconds, the same format used for
                // LastModificationTime below.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DIMENSIONFILTERLIST_DESCRIPTOR.index -> builder.dimensionFilterList = deserializeList(DIMENSIONFILTERLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<MetricSetDimensionFilter>()
                    while (hasNextElement()) {
                        // A null list element is consumed and dropped, so a JSON list [f1, null,
                        // f2] yields two filters. The same rule holds for the dimension and metric
                        // lists.
                        val el0 = if (nextHasValue()) { deserializeMetricSetDimensionFilterDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                DIMENSIONLIST_DESCRIPTOR.index -> builder.dimensionList = deserializeList(DIMENSIONLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                LASTMODIFICATIONTIME_DESCRIPTOR.index -> builder.lastModificationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                METRICLIST_DESCRIPTOR.index -> builder.metricList = deserializeList(METRICLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<Metric>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeMetricDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                METRICSETARN_DESCRIPTOR.index -> builder.metricSetArn = deserializeString()
                METRICSETDESCRIPTION_DESCRIPTOR.index -> builder.metricSetDescription = deserializeString()
                // The frequency arrives as a string and is mapped through Frequency.fromValue.
                METRICSETFREQUENCY_DESCRIPTOR.index -> builder.metricSetFrequency = Frequency.fromValue(deserializeString())
                METRICSETNAME_DESCRIPTOR.index -> builder.metricSetName = deserializeString()
                // Nested structures get the same deserializer, so they read from its current
                // position and leave it after the nested object.
                METRICSOURCE_DESCRIPTOR.index -> builder.metricSource = deserializeMetricSourceDocument(deserializer)
                OFFSET_DESCRIPTOR.index -> builder.offset = deserializeInt()
                TIMESTAMPCOLUMN_DESCRIPTOR.index -> builder.timestampColumn = deserializeTimestampColumnDocument(deserializer)
                TIMEZONE_DESCRIPTOR.index -> builder.timezone = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
