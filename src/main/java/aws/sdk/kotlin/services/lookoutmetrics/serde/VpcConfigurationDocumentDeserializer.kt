/*
 * Reads a VpcConfiguration from one JSON object holding two string lists, SecurityGroupIdList and
 * SubnetIdList. Each list key is matched by index and its array is read element by element into a
 * new mutable list. Null elements are dropped. The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.VpcConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one VpcConfiguration object; unknown members and null list elements are skipped.
 */
internal fun deserializeVpcConfigurationDocument(deserializer: Deserializer): VpcConfiguration {
    val builder = VpcConfiguration.Builder()
    // Both lists are declared with the List kind, so each key's value is read as a JSON array, not
    // as a single value.
    val SECURITYGROUPIDLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupIdList"))
    val SUBNETIDLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubnetIdList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYGROUPIDLIST_DESCRIPTOR)
        field(SUBNETIDLIST_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // deserializeList walks the array, and each hasNextElement call moves to the next
                // item until the array ends. An empty array gives an empty list, not null.
                SECURITYGROUPIDLIST_DESCRIPTOR.index -> builder.securityGroupIdList = deserializer.deserializeList(SECURITYGROUPIDLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null item is consumed by deserializeNull before continue. For example,
                        // ["a",null,"b"] gives ["a","b"].
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // Built the same way as the security group list, as a new list for each
                // occurrence. A repeated SubnetIdList key replaces the earlier list rather than
                // appending to it.
                SUBNETIDLIST_DESCRIPTOR.index -> builder.subnetIdList = deserializer.deserializeList(SUBNETIDLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
