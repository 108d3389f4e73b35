/*
 * Turns a JSON object from a deserializer into an SnsConfiguration. Fields are read into a builder
 * in whatever order they appear, and then correctErrors and build finish the result.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.SnsConfiguration
import aws.sdk.kotlin.services.lookoutmetrics.model.SnsFormat
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Deserializes a document from the given deserializer
 *
 * @param deserializer deserializer to pull data from
 * @return the deserialized value
 */
fun deserializeSnsConfigurationDocument(deserializer: Deserializer): SnsConfiguration {
    val builder = SnsConfiguration.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ROLEARN_DESCRIPTOR)
        field(SNSFORMAT_DESCRIPTOR)
        field(SNSTOPICARN_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // SnsFormat arrives as a string and is converted with SnsFormat.fromValue before
                // it is stored.
                SNSFORMAT_DESCRIPTOR.index -> builder.snsFormat = deserializeString().let { SnsFormat.fromValue(it) }
                SNSTOPICARN_DESCRIPTOR.index -> builder.snsTopicArn = deserializeString()
                // Reached at the end of the object, after the else branch has skipped any keys not
                // listed here.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
    builder.correctErrors()
    return builder.build()
}

/**
 * Private top-level vals are visible only within this file, so reusing the name ROLEARN_DESCRIPTOR
 * from the serializer in the same package does not clash.
 */
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
private val SNSFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SnsFormat"))
private val SNSTOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SnsTopicArn"))
