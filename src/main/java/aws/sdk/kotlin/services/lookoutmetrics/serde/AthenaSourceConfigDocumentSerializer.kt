/*
 * Writes an AthenaSourceConfig as one structured object through the runtime Serializer, keyed by
 * the JSON member names given in the descriptors. The field descriptors and the object descriptor
 * are rebuilt on each call. Then serializeStruct is opened and each non-null property is written
 * in turn. The nested back-test configuration is handed to serializeBackTestConfigurationDocument.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.AthenaSourceConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeAthenaSourceConfigDocument(serializer: Serializer, input: AthenaSourceConfig) {
    // Each descriptor pairs a value kind with its wire name, and only BackTestConfiguration is a
    // Struct while the rest are strings; the same instances must be passed both to the object
    // descriptor and to the field calls below.
    val BACKTESTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BackTestConfiguration"))
    val DATACATALOG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataCatalog"))
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseName"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val S3RESULTSPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3ResultsPath"))
    val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TableName"))
    val WORKGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkGroupName"))

    // The object descriptor registers every member once in alphabetical order, while the block
    // below writes members in its own, different order.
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

        // Each property is read into a local before the null check so that smart casting gives a
        // non-null value. A null property produces no field call at all, so an input with every
        // property null writes a struct with no members.
        val inputRoleArn = input.roleArn
        if (inputRoleArn != null) {
            field(ROLEARN_DESCRIPTOR, inputRoleArn)
        }
        val inputDatabaseName = input.databaseName
        if (inputDatabaseName != null) {
            field(DATABASENAME_DESCRIPTOR, inputDatabaseName)
        }
        val inputDataCatalog = input.dataCatalog
        if (inputDataCatalog != null) {
            field(DATACATALOG_DESCRIPTOR, inputDataCatalog)
        }
        val inputTableName = input.tableName
        if (inputTableName != null) {
            field(TABLENAME_DESCRIPTOR, inputTableName)
        }
        val inputWorkGroupName = input.workGroupName
        if (inputWorkGroupName != null) {
            field(WORKGROUPNAME_DESCRIPTOR, inputWorkGroupName)
        }
        val inputS3ResultsPath = input.s3ResultsPath
        if (inputS3ResultsPath != null) {
            field(S3RESULTSPATH_DESCRIPTOR, inputS3ResultsPath)
        }
        val inputBackTestConfiguration = input.backTestConfiguration
        if (inputBackTestConfiguration != null) {
            // The nested struct is written by passing serializeBackTestConfigurationDocument as a
            // function reference, which the runtime calls to emit the inner object under this key.
            field(BACKTESTCONFIGURATION_DESCRIPTOR, inputBackTestConfiguration, ::serializeBackTestConfigurationDocument)
        }
    }
}
