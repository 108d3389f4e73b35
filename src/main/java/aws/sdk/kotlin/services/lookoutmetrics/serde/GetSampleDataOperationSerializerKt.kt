/*
 * Encodes a GetSampleDataRequest as a JSON object whose only key can be S3SourceConfig, and hands
 * the nested struct to serializeSampleDataS3SourceConfigDocument.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.GetSampleDataRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeGetSampleDataOperationBody(context: ExecutionContext, input: GetSampleDataRequest): ByteArray {
    val serializer = JsonSerializer()
    val S3SOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3SourceConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3SOURCECONFIG_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null s3SourceConfig writes no key, so the body is then the empty object {}.
        input.s3SourceConfig?.also { field(S3SOURCECONFIG_DESCRIPTOR, it, ::serializeSampleDataS3SourceConfigDocument) }
    }.endStruct()
    return serializer.toByteArray()
}
