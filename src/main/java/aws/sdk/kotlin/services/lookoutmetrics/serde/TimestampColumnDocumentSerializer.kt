/*
 * Writes a TimestampColumn as one JSON object with ColumnFormat and ColumnName. The descriptors
 * are built per call, registered, and then used by serializeStruct to write whichever members are
 * set.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.TimestampColumn
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a TimestampColumn as a JSON object; null members are left out.
 */
internal fun serializeTimestampColumnDocument(serializer: Serializer, input: TimestampColumn) {
    val COLUMNFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ColumnFormat"))
    val COLUMNNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ColumnName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLUMNFORMAT_DESCRIPTOR)
        field(COLUMNNAME_DESCRIPTOR)
    }

    // Either member may be absent. For example, columnName = "t" alone gives {"ColumnName":"t"},
    // and both null gives an object with no keys.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.columnFormat?.let { field(COLUMNFORMAT_DESCRIPTOR, it) }
        input.columnName?.let { field(COLUMNNAME_DESCRIPTOR, it) }
    }
}
