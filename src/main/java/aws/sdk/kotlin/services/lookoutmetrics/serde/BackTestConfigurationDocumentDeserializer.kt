/*
 * Reads a BackTestConfiguration from a field-by-field deserializer into a builder, then builds it.
 * The loop asks for the next known field index, stores a matched value, skips values it does not
 * recognize and stops when the struct ends.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.BackTestConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBackTestConfigurationDocument(deserializer: Deserializer): BackTestConfiguration {
    val builder = BackTestConfiguration.Builder()

    val RUNBACKTESTMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("RunBackTestMode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RUNBACKTESTMODE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            // findNextFieldIndex returns null at the end of the object; unknown keys fall to
            // skipValue, which consumes their value so the next lookup starts at a key.
            when(findNextFieldIndex()) {
                // A repeated key overwrites the earlier value, so the last one wins.
                RUNBACKTESTMODE_DESCRIPTOR.index -> builder.runBackTestMode = deserializeBoolean()
                null -> break
                else -> skipValue()
            }
        }
    }
    // If RunBackTestMode never appears, runBackTestMode keeps the builder's default.
    return builder.build()
}
