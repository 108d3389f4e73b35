/*
 * Writes an Action by opening a struct with the two configuration descriptors. Each non-null
 * nested value goes to its own serializer through a function reference. The JSON names here match
 * the ones deserializeActionDocument looks for, so written objects read back.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.Action
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes an Action as a JSON object; null members are left out.
 */
internal fun serializeActionDocument(serializer: Serializer, input: Action) {
    val LAMBDACONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LambdaConfiguration"))
    val SNSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SNSConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LAMBDACONFIGURATION_DESCRIPTOR)
        field(SNSCONFIGURATION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // field with a serializer reference writes the nested value as an object under the
        // LambdaConfiguration name.
        input.lambdaConfiguration?.let { field(LAMBDACONFIGURATION_DESCRIPTOR, it, ::serializeLambdaConfigurationDocument) }
        input.snsConfiguration?.let { field(SNSCONFIGURATION_DESCRIPTOR, it, ::serializeSnsConfigurationDocument) }
    }
}
