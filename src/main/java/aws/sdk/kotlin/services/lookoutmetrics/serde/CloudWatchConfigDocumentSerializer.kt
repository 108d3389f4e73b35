/*
 * Writes a CloudWatchConfig as a struct into a serializer the caller supplies. RoleArn is written
 * as a string, and BackTestConfiguration is written by passing
 * serializeBackTestConfigurationDocument as the nested writer. Null members are left out.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.CloudWatchConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCloudWatchConfigDocument(serializer: Serializer, input: CloudWatchConfig) {
    val BACKTESTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BackTestConfiguration"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKTESTCONFIGURATION_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Members are written in the order of these calls, RoleArn first, not in descriptor order.
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        // The function reference lets the serializer open the nested object and then run the
        // nested writer inside it.
        input.backTestConfiguration?.let { field(BACKTESTCONFIGURATION_DESCRIPTOR, it, ::serializeBackTestConfigurationDocument) }
    }
}
