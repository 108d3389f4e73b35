/*
 * Turns a VpcConfiguration into a JSON object with two array members, SecurityGroupIdList and
 * SubnetIdList, each element written as a JSON string in the order its list holds it.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.VpcConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a VpcConfiguration as a JSON object; null members are left out.
 */
internal fun serializeVpcConfigurationDocument(serializer: Serializer, input: VpcConfiguration) {
    val SECURITYGROUPIDLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupIdList"))
    val SUBNETIDLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubnetIdList"))
    // The object descriptor lists both fields so serializeStruct knows the member names; it is
    // rebuilt on every call because the descriptors are local values.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYGROUPIDLIST_DESCRIPTOR)
        field(SUBNETIDLIST_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both list fields are written unconditionally, so an empty list still yields an empty
        // JSON array.
        listField(SECURITYGROUPIDLIST_DESCRIPTOR) {
            for (el0 in input.securityGroupIdList) {
                serializeString(el0)
            }
        }
        listField(SUBNETIDLIST_DESCRIPTOR) {
            for (el0 in input.subnetIdList) {
                serializeString(el0)
            }
        }
    }
}
