/*
 * Writes an AthenaSourceConfig as a JSON object. It first builds one field descriptor per
 * property, each keyed by its JSON name, and registers them in an object descriptor. It then opens
 * a struct through serializeStruct and writes each property that is non-null. The nested back-test
 * configuration is handed to its own document serializer, so this function never writes the inner
 * fields itself.
 */
package aws.sdk.kotlin.services.lookoutmetrics.transform

import aws.sdk.kotlin.services.lookoutmetrics.model.AthenaSourceConfig
import aws.sdk.kotlin.services.lookoutmetrics.serde.serializeBackTestConfigurationDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeAthenaSourceConfigDocument(serializer: Serializer, input: AthenaSourceConfig) {
    // Descriptors are rebuilt on every call, and each JSON name must match the wire key exactly,
    // because it becomes the emitted key.
    val BACKTESTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BackTestConfiguration"))
    val DATACATALOG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataCatalog"))
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseName"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val S3RESULTSPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3ResultsPath"))
    val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TableName"))
    val WORKGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkGroupName"))
    // The object descriptor must list every field descriptor that is later passed to field inside
    // serializeStruct.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKTESTCONFIGURATION_DESCRIPTOR)
        field(DATACATALOG_DESCRIPTOR)
        field(DATABASENAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(S3RESULTSPATH_DESCRIPTOR)
        field(TABLENAME_DESCRIPTOR)
        field(WORKGROUPNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when non-null, so a config with only roleArn set produces
        // just the RoleArn key, with no JSON null entries for the rest.
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.databaseName?.let { field(DATABASENAME_DESCRIPTOR, it) }
        input.dataCatalog?.let { field(DATACATALOG_DESCRIPTOR, it) }
        input.tableName?.let { field(TABLENAME_DESCRIPTOR, it) }
        input.workGroupName?.let { field(WORKGROUPNAME_DESCRIPTOR, it) }
        input.s3ResultsPath?.let { field(S3RESULTSPATH_DESCRIPTOR, it) }
        // The nested struct is written by passing the function reference, which receives the
        // serializer positioned inside the BackTestConfiguration object.
        input.backTestConfiguration?.let { field(BACKTESTCONFIGURATION_DESCRIPTOR, it, ::serializeBackTestConfigurationDocument) }
    }
}
