/*
 * Encodes an UpdateAlertRequest as a JSON object with up to five keys, writing only the fields
 * that are non-null. Nested Action and AlertFilters values go to their own document serializers,
 * and the finished bytes become the request body.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.UpdateAlertRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateAlertOperationBody(context: ExecutionContext, input: UpdateAlertRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Action"))
    val ALERTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AlertArn"))
    val ALERTDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AlertDescription"))
    val ALERTFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AlertFilters"))
    val ALERTSENSITIVITYTHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("AlertSensitivityThreshold"))
    // Descriptors are rebuilt on each call; the object descriptor registers the five fields under
    // their JSON names.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(ALERTARN_DESCRIPTOR)
        field(ALERTDESCRIPTION_DESCRIPTOR)
        field(ALERTFILTERS_DESCRIPTOR)
        field(ALERTSENSITIVITYTHRESHOLD_DESCRIPTOR)
    }

    // Example: a request with only alertArn and alertSensitivityThreshold = 50 produces
    // {"AlertArn":"…","AlertSensitivityThreshold":50}, so absent fields are omitted rather than
    // written as null.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.action?.let { field(ACTION_DESCRIPTOR, it, ::serializeActionDocument) }
        if (input.alertArn != null) {
            field(ALERTARN_DESCRIPTOR, input.alertArn)
        }
        if (input.alertDescription != null) {
            field(ALERTDESCRIPTION_DESCRIPTOR, input.alertDescription)
        }
        input.alertFilters?.let { field(ALERTFILTERS_DESCRIPTOR, it, ::serializeAlertFiltersDocument) }
        if (input.alertSensitivityThreshold != null) {
            field(ALERTSENSITIVITYTHRESHOLD_DESCRIPTOR, input.alertSensitivityThreshold)
        }
    }.endStruct()
    // endStruct must run before this, or the closing brace would be missing from the bytes.
    return serializer.toByteArray()
}
