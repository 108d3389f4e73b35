/*
 * Turns an RdsSourceConfig into one JSON object. Each member gets a descriptor holding its JSON
 * key and kind, and all of them are registered in one object descriptor. serializeStruct then
 * writes only the members that are set. The nested VpcConfiguration is passed to
 * serializeVpcConfigurationDocument with the same serializer, so its object is written inline
 * under "VpcConfiguration". The descriptors are local and rebuilt on every call.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.RdsSourceConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a RdsSourceConfig as a JSON object; null members are left out.
 */
internal fun serializeRdsSourceConfigDocument(serializer: Serializer, input: RdsSourceConfig) {
    // The quoted strings are the exact JSON keys, so renaming one changes what goes on the wire.
    // DatabasePort is declared Integer, so it is written as a JSON number, not a string.
    val DBINSTANCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DBInstanceIdentifier"))
    val DATABASEHOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseHost"))
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseName"))
    val DATABASEPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DatabasePort"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val SECRETMANAGERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretManagerArn"))
    val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TableName"))
    val VPCCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcConfiguration"))
    // The object descriptor must list every member descriptor that the struct body passes to
    // field.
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

    // Members are written in the order of these lines. For example, an input whose only set member
    // is databaseName = "d" gives {"DatabaseName":"d"}. An input with every member null still
    // gives an object, but with no keys.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.dbInstanceIdentifier?.let { field(DBINSTANCEIDENTIFIER_DESCRIPTOR, it) }
        input.databaseHost?.let { field(DATABASEHOST_DESCRIPTOR, it) }
        input.databaseName?.let { field(DATABASENAME_DESCRIPTOR, it) }
        input.databasePort?.let { field(DATABASEPORT_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.secretManagerArn?.let { field(SECRETMANAGERARN_DESCRIPTOR, it) }
        input.tableName?.let { field(TABLENAME_DESCRIPTOR, it) }
        // The function reference writes the nested object in place as the value of this key. It
        // uses the same serializer, so the nested object closes before the outer one does.
        input.vpcConfiguration?.let { field(VPCCONFIGURATION_DESCRIPTOR, it, ::serializeVpcConfigurationDocument) }
    }
}
