/*
 * Reads an AttributeValue from a structured document, filling a builder member by member until the
 * input object ends. Descriptors are rebuilt on each call and matched against findNextFieldIndex.
 * Scalar members take a single string, while each of the three list members collects strings into
 * a fresh list. After the loop, correctErrors runs on the builder, and build then produces the
 * result.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.AttributeValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAttributeValueDocument(deserializer: Deserializer): AttributeValue {
    // The builder collects values as they arrive, so a member seen twice keeps the last value
    // read, and a member never seen stays unset.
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

    // findNextFieldIndex yields the index of a known member, null at the end of the object, or
    // another value for an unrecognised key, which skipValue consumes so the next key can be read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                B_DESCRIPTOR.index -> builder.b = deserializeString()

                // List elements that are null are consumed with deserializeNull and skipped via
                // continue, so ["a", null, "b"] becomes the two-element list ["a", "b"]; an empty
                // array yields an empty list rather than leaving the member unset.
                BS_DESCRIPTOR.index -> builder.bs = deserializer.deserializeList(BS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }

                N_DESCRIPTOR.index -> builder.n = deserializeString()

                NS_DESCRIPTOR.index -> builder.ns = deserializer.deserializeList(NS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }

                S_DESCRIPTOR.index -> builder.s = deserializeString()

                SS_DESCRIPTOR.index -> builder.ss = deserializer.deserializeList(SS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }

                // A null index means no more members, and the labelled break leaves the while loop
                // rather than just the when.
                null -> break@loop
                else -> skipValue()
            }
        }

        // correctErrors is called after reading ends and before build, so it sees every member
        // that was present in the input.
        builder.correctErrors()

    }

    return builder.build()
}
