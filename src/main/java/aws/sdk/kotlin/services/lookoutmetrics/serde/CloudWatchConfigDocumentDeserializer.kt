/*
 * Reads a CloudWatchConfig by walking its fields. RoleArn is read as a string, and
 * BackTestConfiguration is handed to deserializeBackTestConfigurationDocument. Unknown fields are
 * skipped, and the loop ends when findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.CloudWatchConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCloudWatchConfigDocument(deserializer: Deserializer): CloudWatchConfig {
    val builder = CloudWatchConfig.Builder()

    val BACKTESTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BackTestConfiguration"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKTESTCONFIGURATION_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            when(findNextFieldIndex()) {
                // The same deserializer is passed on, so the nested object is read from the
                // current position. When it returns, this loop resumes with the next outer field.
                BACKTESTCONFIGURATION_DESCRIPTOR.index -> builder.backTestConfiguration = deserializeBackTestConfigurationDocument(deserializer)
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // Inside the when, break leaves the enclosing while loop, which ends the struct
                // scope.
                null -> break
                else -> skipValue()
            }
        }
    }
    // Members absent from the input stay at the builder's defaults.
    return builder.build()
}
