/*
 * Builds the JSON body bytes for a DescribeMetricSetRequest and writes MetricSetArn only when it
 * is set. The function returns just the body, so wrapping it in an HTTP request is left to its
 * caller.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.DescribeMetricSetRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeMetricSetOperationBody(context: ExecutionContext, input: DescribeMetricSetRequest): ByteArray {
    val serializer = JsonSerializer()
    val METRICSETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricSetArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METRICSETARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When metricSetArn is null the key is omitted, and the object is written with no members.
        input.metricSetArn?.let { field(METRICSETARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
