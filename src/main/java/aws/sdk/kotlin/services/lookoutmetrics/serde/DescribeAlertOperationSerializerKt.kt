/*
 * Encodes a DescribeAlertRequest as a JSON object whose only possible member is the AlertArn
 * string, and returns the bytes for the request serializer to wrap as the HTTP body.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.DescribeAlertRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeAlertOperationBody(context: ExecutionContext, input: DescribeAlertRequest): ByteArray {
    val serializer = JsonSerializer()
    val ALERTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AlertArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALERTARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null alertArn writes no member at all rather than a JSON null.
        input.alertArn?.let { field(ALERTARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
