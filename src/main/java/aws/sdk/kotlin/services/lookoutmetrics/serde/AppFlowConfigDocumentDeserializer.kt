/*
 * Reads a JSON object into an AppFlowConfig, keeping FlowName and RoleArn as strings and passing
 * over any other member.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.AppFlowConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one AppFlowConfig object; unknown members and null list elements are skipped.
 */
internal fun deserializeAppFlowConfigDocument(deserializer: Deserializer): AppFlowConfig {
    val builder = AppFlowConfig.Builder()
    val FLOWNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FlowName"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLOWNAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A member that appears twice is read twice, and the later value overwrites the
            // earlier one in the builder.
            when (findNextFieldIndex()) {
                FLOWNAME_DESCRIPTOR.index -> builder.flowName = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // A null index means the object has closed; breaking the labelled loop hands
                // control back to deserializeStruct.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
