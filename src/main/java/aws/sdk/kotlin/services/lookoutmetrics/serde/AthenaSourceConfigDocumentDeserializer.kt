/*
 * Reads an AthenaSourceConfig from a JSON object. Six string members go straight into the builder,
 * and BackTestConfiguration, a nested object, is read by deserializeBackTestConfigurationDocument
 * from the same deserializer. Unregistered members are skipped, and the builder is built after the
 * object closes.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.AthenaSourceConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one AthenaSourceConfig object; unknown members and null list elements are skipped.
 */
internal fun deserializeAthenaSourceConfigDocument(deserializer: Deserializer): AthenaSourceConfig {
    val builder = AthenaSourceConfig.Builder()
    val BACKTESTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BackTestConfiguration"))
    val DATACATALOG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataCatalog"))
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseName"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val S3RESULTSPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3ResultsPath"))
    val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TableName"))
    val WORKGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkGroupName"))
    // The build block registers seven descriptors. Adding a member means declaring its descriptor,
    // registering it here and adding a branch below; without all three, its value ends in
    // skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKTESTCONFIGURATION_DESCRIPTOR)
        field(DATACATALOG_DESCRIPTOR)
        field(DATABASENAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(S3RESULTSPATH_DESCRIPTOR)
        field(TABLENAME_DESCRIPTOR)
        field(WORKGROUPNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader is passed the outer deserializer, so it reads the nested
                // struct from where the iterator stands, and the next findNextFieldIndex carries
                // on after that struct.
                BACKTESTCONFIGURATION_DESCRIPTOR.index -> builder.backTestConfiguration = deserializeBackTestConfigurationDocument(deserializer)
                DATACATALOG_DESCRIPTOR.index -> builder.dataCatalog = deserializeString()
                DATABASENAME_DESCRIPTOR.index -> builder.databaseName = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // S3ResultsPath is stored exactly as read; no check is made on its form.
                S3RESULTSPATH_DESCRIPTOR.index -> builder.s3ResultsPath = deserializeString()
                TABLENAME_DESCRIPTOR.index -> builder.tableName = deserializeString()
                WORKGROUPNAME_DESCRIPTOR.index -> builder.workGroupName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
