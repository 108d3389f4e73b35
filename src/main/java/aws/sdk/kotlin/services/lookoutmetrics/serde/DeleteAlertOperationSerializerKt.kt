/*
 * Encodes a DeleteAlertRequest as a JSON object that holds only its AlertArn, and returns the
 * serialized bytes for the request body.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.DeleteAlertRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteAlertOperationBody(context: ExecutionContext, input: DeleteAlertRequest): ByteArray {
    val serializer = JsonSerializer()
    val ALERTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AlertArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALERTARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null alertArn leaves the field out, giving {}; alertArn = "a1" gives
        // {"AlertArn":"a1"}. No check for a missing ARN is made here.
        input.alertArn?.let { field(ALERTARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
