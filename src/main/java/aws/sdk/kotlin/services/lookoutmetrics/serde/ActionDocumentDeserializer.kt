/*
 * Reads an Action JSON object into the model and hands each nested configuration member to its own
 * document deserializer. The same deserializer is passed down, so the nested readers continue at
 * the current position. The builder is corrected and built once the object closes.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.Action
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one Action object; unknown members and null list elements are skipped.
 */
internal fun deserializeActionDocument(deserializer: Deserializer): Action {
    val builder = Action.Builder()
    val LAMBDACONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LambdaConfiguration"))
    val SNSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SNSConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LAMBDACONFIGURATION_DESCRIPTOR)
        field(SNSCONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Passing deserializer, not a new reader, keeps nested parsing in the same token
                // stream. A member that appears twice keeps the last value read.
                LAMBDACONFIGURATION_DESCRIPTOR.index -> builder.lambdaConfiguration = deserializeLambdaConfigurationDocument(deserializer)
                SNSCONFIGURATION_DESCRIPTOR.index -> builder.snsConfiguration = deserializeSnsConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop, so the correction sees every member the payload supplied.
    builder.correctErrors()
    return builder.build()
}
