/*
 * Writes an AutoDetectionMetricSource as a JSON object holding at most one member, S3SourceConfig,
 * whose nested object is written by serializeAutoDetectionS3SourceConfigDocument.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.AutoDetectionMetricSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes an AutoDetectionMetricSource as a JSON object; null members are left out.
 */
internal fun serializeAutoDetectionMetricSourceDocument(serializer: Serializer, input: AutoDetectionMetricSource) {
    val S3SOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3SourceConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3SOURCECONFIG_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The function reference is handed to the imported field extension, which writes the
        // nested struct under the S3SourceConfig key. When s3SourceConfig is null, the result is
        // {}.
        input.s3SourceConfig?.let { field(S3SOURCECONFIG_DESCRIPTOR, it, ::serializeAutoDetectionS3SourceConfigDocument) }
    }
}
