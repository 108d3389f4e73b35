/*
 * Reads an AttributeValue from a JSON object whose keys are B, BS, N, NS, S and SS. Each key gets
 * a descriptor, and the object descriptor ties those descriptors to field indices. Inside
 * deserializeStruct, a loop asks for the next field index and writes the matching value onto a
 * builder. The three list keys are read element by element into string lists. The builder is built
 * only after the loop ends at the end of the object.
 */
package aws.sdk.kotlin.services.lookoutmetrics.transform

import aws.sdk.kotlin.services.lookoutmetrics.model.AttributeValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Fields missing from the input are never assigned on the builder. A key that appears twice is
 * assigned twice, so the later value wins.
 */
fun deserializeAttributeValueDocument(deserializer: Deserializer): AttributeValue {
    val builder = AttributeValue.Builder()
    val B_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("B"))
    val BS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BS"))
    val N_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("N"))
    val NS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("NS"))
    val S_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S"))
    val SS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SS"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(B_DESCRIPTOR)
        field(BS_DESCRIPTOR)
        field(N_DESCRIPTOR)
        field(NS_DESCRIPTOR)
        field(S_DESCRIPTOR)
        field(SS_DESCRIPTOR)
    }

    // findNextFieldIndex yields the descriptor index of each key in turn, and the loop dispatches
    // on that index until no key remains.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                B_DESCRIPTOR.index -> builder.b = deserializeString()
                BS_DESCRIPTOR.index -> builder.bs = deserializer.deserializeList(BS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // null elements are consumed but not kept
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            // This call consumes the null token so that the next hasNextElement
                            // check moves on to the following element instead of stopping on the
                            // null.
                            deserializeNull()
                        }
                    }
                    // For example, ["a", null, "b"] yields ["a", "b"], and an empty array yields
                    // an empty list rather than leaving bs unset.
                    col0
                }
                N_DESCRIPTOR.index -> builder.n = deserializeString()
                // NS uses the same element handling as BS. Its entries stay strings and are not
                // parsed as numbers here.
                NS_DESCRIPTOR.index -> builder.ns = deserializer.deserializeList(NS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                S_DESCRIPTOR.index -> builder.s = deserializeString()
                // SS repeats the BS and NS element logic, so the null-dropping rule holds for all
                // three lists.
                SS_DESCRIPTOR.index -> builder.ss = deserializer.deserializeList(SS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // A null index means the object has no more fields. Any unrecognised key takes the
                // else branch, where its value is skipped so reading can continue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Building happens only after the whole object has been consumed, so the builder holds every
    // field that was read.
    return builder.build()
}
