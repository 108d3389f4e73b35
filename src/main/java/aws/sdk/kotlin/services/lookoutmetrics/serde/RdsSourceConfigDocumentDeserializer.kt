/*
 * Reads an RdsSourceConfig from JSON: six string members (instance identifier, host, database
 * name, role ARN, secret manager ARN, table name), the port as an integer, and a nested
 * VpcConfiguration object read by deserializeVpcConfigurationDocument. Each key found sets its
 * builder property. Absent keys leave their property unset, and unknown ones are skipped.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.RdsSourceConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one RdsSourceConfig object; unknown members and null list elements are skipped.
 */
internal fun deserializeRdsSourceConfigDocument(deserializer: Deserializer): RdsSourceConfig {
    val builder = RdsSourceConfig.Builder()
    val DBINSTANCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DBInstanceIdentifier"))
    val DATABASEHOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseHost"))
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseName"))
    val DATABASEPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DatabasePort"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val SECRETMANAGERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretManagerArn"))
    val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TableName"))
    val VPCCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcConfiguration"))
    // Eight fields are registered, one per branch below. Adding a member means adding its
    // descriptor here and a matching branch; otherwise its key falls through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DBINSTANCEIDENTIFIER_DESCRIPTOR)
        field(DATABASEHOST_DESCRIPTOR)
        field(DATABASENAME_DESCRIPTOR)
        field(DATABASEPORT_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(SECRETMANAGERARN_DESCRIPTOR)
        field(TABLENAME_DESCRIPTOR)
        field(VPCCONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DBINSTANCEIDENTIFIER_DESCRIPTOR.index -> builder.dbInstanceIdentifier = deserializeString()
                DATABASEHOST_DESCRIPTOR.index -> builder.databaseHost = deserializeString()
                DATABASENAME_DESCRIPTOR.index -> builder.databaseName = deserializeString()
                // DatabasePort is read as a JSON number into an Int; for example, 5432 sets
                // databasePort to 5432.
                DATABASEPORT_DESCRIPTOR.index -> builder.databasePort = deserializeInt()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                SECRETMANAGERARN_DESCRIPTOR.index -> builder.secretManagerArn = deserializeString()
                TABLENAME_DESCRIPTOR.index -> builder.tableName = deserializeString()
                // The VPC settings are read by their own reader on the same deserializer, which
                // must finish the inner object before this loop asks for the next key.
                VPCCONFIGURATION_DESCRIPTOR.index -> builder.vpcConfiguration = deserializeVpcConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is finished only once the whole object has been read, so every member seen is
    // present before build.
    builder.correctErrors()
    return builder.build()
}
