/*
 * Writes a BackTestConfiguration as a struct with one boolean member into a serializer the caller
 * supplies. It returns nothing; the caller owns the serializer and its output.
 * serializeCloudWatchConfigDocument uses it to write its nested member.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.BackTestConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBackTestConfigurationDocument(serializer: Serializer, input: BackTestConfiguration) {
    val RUNBACKTESTMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("RunBackTestMode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RUNBACKTESTMODE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null omits the member; false is still written.
        input.runBackTestMode?.let { field(RUNBACKTESTMODE_DESCRIPTOR, it) }
    }
}
