/*
 * Writes a LambdaConfiguration as a JSON object with LambdaArn and RoleArn string keys, built from
 * the same descriptor layout the reader uses, so both sides agree on key names.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.LambdaConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLambdaConfigurationDocument(serializer: Serializer, input: LambdaConfiguration) {
    val LAMBDAARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LambdaArn"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LAMBDAARN_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // RoleArn is written before LambdaArn, which differs from the descriptor's order; the
        // reader matches keys by name, so the order does not matter to it.
        field(ROLEARN_DESCRIPTOR, input.roleArn)
        field(LAMBDAARN_DESCRIPTOR, input.lambdaArn)
    }
}
