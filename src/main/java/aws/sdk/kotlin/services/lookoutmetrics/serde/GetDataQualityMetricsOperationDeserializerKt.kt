/*
 * Handles both outcomes of a GetDataQualityMetrics reply. throwGetDataQualityMetricsError reads
 * the restJson1 error code and maps the five known codes to their modeled exception deserializers;
 * any other code becomes the base service exception. It attaches response metadata and always
 * throws. deserializeGetDataQualityMetricsOperationBody reads the success body, fills the
 * builder's metric list from the AnomalyDetectorDataQualityMetricList array and skips any other
 * keys.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.AnomalyDetectorDataQualityMetric
import aws.sdk.kotlin.services.lookoutmetrics.model.GetDataQualityMetricsResponse
import aws.sdk.kotlin.services.lookoutmetrics.model.LookoutMetricsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetDataQualityMetricsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read payload, and a copied call carrying it goes
    // to the code-specific deserializers so they can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An error envelope that cannot be parsed becomes a base exception wrapping the cause. It
        // carries metadata from the response but no error details.
        val ex1 = LookoutMetricsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(ex1, wrappedCall.response, null)
        throw ex1
    }
    // The code string must match exactly. An unrecognized code still throws, as a base exception
    // with the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LookoutMetricsException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetDataQualityMetricsOperationBody(builder: GetDataQualityMetricsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // This field is declared as a List kind so it can be read with deserializeList below.
    val ANOMALYDETECTORDATAQUALITYMETRICLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AnomalyDetectorDataQualityMetricList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANOMALYDETECTORDATAQUALITYMETRICLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop ends when findNextFieldIndex returns null at the end of the object. Any
            // other key is skipped.
            when(findNextFieldIndex()) {
                ANOMALYDETECTORDATAQUALITYMETRICLIST_DESCRIPTOR.index -> builder.anomalyDetectorDataQualityMetricList =
                    deserializer.deserializeList(ANOMALYDETECTORDATAQUALITYMETRICLIST_DESCRIPTOR) {
                        // Elements are collected in their order in the array. For example, an
                        // array of a metric, a null and a metric yields a list of two. A missing
                        // key leaves the builder field unset, while an empty array gives an empty
                        // list.
                        val col0 = mutableListOf<AnomalyDetectorDataQualityMetric>()
                        while (hasNextElement()) {
                            // null list elements are consumed and skipped
                            if (nextHasValue()) {
                                val el0 = deserializeAnomalyDetectorDataQualityMetricDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
