/*
 * Reads a MetricSource from JSON by dispatching each of up to six source configuration keys to
 * that source's own document reader, all sharing one deserializer. Every config present in the
 * input is set on the builder, and nothing here limits the object to a single source. An input
 * naming both Athena and S3 configs therefore yields a MetricSource with both set. Keys outside
 * the six are skipped.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.MetricSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one MetricSource object; unknown members and null list elements are skipped.
 */
internal fun deserializeMetricSourceDocument(deserializer: Deserializer): MetricSource {
    val builder = MetricSource.Builder()
    val APPFLOWCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AppFlowConfig"))
    val ATHENASOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AthenaSourceConfig"))
    val CLOUDWATCHCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudWatchConfig"))
    val RDSSOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RdsSourceConfig"))
    val REDSHIFTSOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RedshiftSourceConfig"))
    val S3SOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3SourceConfig"))
    // Each descriptor must be registered here for its branch below to match, since
    // findNextFieldIndex reports indices from this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPFLOWCONFIG_DESCRIPTOR)
        field(ATHENASOURCECONFIG_DESCRIPTOR)
        field(CLOUDWATCHCONFIG_DESCRIPTOR)
        field(RDSSOURCECONFIG_DESCRIPTOR)
        field(REDSHIFTSOURCECONFIG_DESCRIPTOR)
        field(S3SOURCECONFIG_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each call reads one nested object from the shared deserializer, and the loop
                // then resumes with the next key of this object.
                APPFLOWCONFIG_DESCRIPTOR.index -> builder.appFlowConfig = deserializeAppFlowConfigDocument(deserializer)
                ATHENASOURCECONFIG_DESCRIPTOR.index -> builder.athenaSourceConfig = deserializeAthenaSourceConfigDocument(deserializer)
                CLOUDWATCHCONFIG_DESCRIPTOR.index -> builder.cloudWatchConfig = deserializeCloudWatchConfigDocument(deserializer)
                RDSSOURCECONFIG_DESCRIPTOR.index -> builder.rdsSourceConfig = deserializeRdsSourceConfigDocument(deserializer)
                REDSHIFTSOURCECONFIG_DESCRIPTOR.index -> builder.redshiftSourceConfig = deserializeRedshiftSourceConfigDocument(deserializer)
                S3SOURCECONFIG_DESCRIPTOR.index -> builder.s3SourceConfig = deserializeS3SourceConfigDocument(deserializer)
                // A null index is the end of the object, and stopping here leaves the outer reader
                // right after this MetricSource.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
