/*
 * Encodes a GetSampleDataRequest as a JSON object with at most one key, S3SourceConfig. The nested
 * structure is written by serializeSampleDataS3SourceConfigDocument.
 */
package aws.sdk.kotlin.services.lookoutmetrics.transform

import aws.sdk.kotlin.services.lookoutmetrics.model.GetSampleDataRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeGetSampleDataOperationBody(context: ExecutionContext, input: GetSampleDataRequest): ByteArray {
    val serializer = JsonSerializer()
    val S3SOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3SourceConfig"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3SOURCECONFIG_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When s3SourceConfig is null, the key is left out entirely and the body is an empty JSON
        // object.
        input.s3SourceConfig?.let { field(S3SOURCECONFIG_DESCRIPTOR, it, ::serializeSampleDataS3SourceConfigDocument) }
    }

    return serializer.toByteArray()
}
