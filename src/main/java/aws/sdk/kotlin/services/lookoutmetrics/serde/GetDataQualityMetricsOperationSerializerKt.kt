/*
 * Builds the JSON body for a GetDataQualityMetricsRequest. Two string field descriptors are
 * registered in an object descriptor, and serializeStruct writes each field only when its input
 * property is non-null; the accumulated bytes are then returned.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.GetDataQualityMetricsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetDataQualityMetricsOperationBody(
    context: ExecutionContext,
    input: GetDataQualityMetricsRequest,
): ByteArray {
    val serializer = JsonSerializer()
    
    run {
        val ANOMALYDETECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnomalyDetectorArn"))
        val METRICSETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricSetArn"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            
            field(ANOMALYDETECTORARN_DESCRIPTOR)
            field(METRICSETARN_DESCRIPTOR)
            
        }
    
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null ARN leaves the key out instead of writing JSON null, so with both ARNs null
            // the object has no members.
            input.anomalyDetectorArn?.let { field(ANOMALYDETECTORARN_DESCRIPTOR, it) }
            input.metricSetArn?.let { field(METRICSETARN_DESCRIPTOR, it) }
            
        }
    }
    return serializer.toByteArray()
}
