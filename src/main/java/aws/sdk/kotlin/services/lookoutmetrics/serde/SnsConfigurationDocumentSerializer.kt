/*
 * Writes an SnsConfiguration as one JSON object with the keys RoleArn, SnsFormat and SnsTopicArn.
 * The descriptors are built on each call and registered in the object descriptor before
 * serializeStruct writes the members.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.SnsConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a SnsConfiguration as a JSON object; null members are left out.
 */
internal fun serializeSnsConfigurationDocument(serializer: Serializer, input: SnsConfiguration) {
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    // SnsFormat is declared an Enum, and the struct body writes the enum's string value, not the
    // enum object.
    val SNSFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SnsFormat"))
    val SNSTOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SnsTopicArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ROLEARN_DESCRIPTOR)
        field(SNSFORMAT_DESCRIPTOR)
        field(SNSTOPICARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // RoleArn and SnsTopicArn are passed to field without a null check. SnsFormat, by
        // contrast, is written only when it is set.
        field(ROLEARN_DESCRIPTOR, input.roleArn)
        input.snsFormat?.let { field(SNSFORMAT_DESCRIPTOR, it.value) }
        field(SNSTOPICARN_DESCRIPTOR, input.snsTopicArn)
    }
}
