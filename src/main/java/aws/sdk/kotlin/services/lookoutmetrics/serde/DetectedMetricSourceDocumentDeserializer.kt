/*
 * Reads a JSON object with one known key, S3SourceConfig, into a DetectedMetricSource by passing
 * that value to deserializeDetectedS3SourceConfigDocument and discarding any other key.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.DetectedMetricSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDetectedMetricSourceDocument(deserializer: Deserializer): DetectedMetricSource {
    val builder = DetectedMetricSource.Builder()
    val S3SOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3SourceConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3SOURCECONFIG_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // If the key appears twice, the later value overwrites the earlier one on the
                // builder.
                S3SOURCECONFIG_DESCRIPTOR.index -> builder.s3SourceConfig = (deserializeDetectedS3SourceConfigDocument(deserializer))
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, so it acts on whatever the loop set, possibly nothing.
    builder.correctErrors()
    return builder.build()
}
