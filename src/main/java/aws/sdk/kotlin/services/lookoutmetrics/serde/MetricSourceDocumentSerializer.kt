/*
 * Writes a MetricSource as a JSON object whose members are the six optional source configurations,
 * each passed with its own document writer to the runtime's field helper. Every non-null config is
 * written, in the order listed, so the output mirrors exactly which sources the model holds.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.MetricSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a MetricSource as a JSON object; null members are left out.
 */
internal fun serializeMetricSourceDocument(serializer: Serializer, input: MetricSource) {
    // Descriptors are rebuilt on every call, pairing each member with the JSON key, such as
    // AppFlowConfig, that the matching deserializer looks for.
    val APPFLOWCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AppFlowConfig"))
    val ATHENASOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AthenaSourceConfig"))
    val CLOUDWATCHCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudWatchConfig"))
    val RDSSOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RdsSourceConfig"))
    val REDSHIFTSOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RedshiftSourceConfig"))
    val S3SOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3SourceConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPFLOWCONFIG_DESCRIPTOR)
        field(ATHENASOURCECONFIG_DESCRIPTOR)
        field(CLOUDWATCHCONFIG_DESCRIPTOR)
        field(RDSSOURCECONFIG_DESCRIPTOR)
        field(REDSHIFTSOURCECONFIG_DESCRIPTOR)
        field(S3SOURCECONFIG_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null config adds no key rather than a JSON null. For a source holding only an S3
        // config, the output has just the S3SourceConfig member.
        input.appFlowConfig?.let { field(APPFLOWCONFIG_DESCRIPTOR, it, ::serializeAppFlowConfigDocument) }
        input.athenaSourceConfig?.let { field(ATHENASOURCECONFIG_DESCRIPTOR, it, ::serializeAthenaSourceConfigDocument) }
        input.cloudWatchConfig?.let { field(CLOUDWATCHCONFIG_DESCRIPTOR, it, ::serializeCloudWatchConfigDocument) }
        input.rdsSourceConfig?.let { field(RDSSOURCECONFIG_DESCRIPTOR, it, ::serializeRdsSourceConfigDocument) }
        input.redshiftSourceConfig?.let { field(REDSHIFTSOURCECONFIG_DESCRIPTOR, it, ::serializeRedshiftSourceConfigDocument) }
        input.s3SourceConfig?.let { field(S3SOURCECONFIG_DESCRIPTOR, it, ::serializeS3SourceConfigDocument) }
    }
}
