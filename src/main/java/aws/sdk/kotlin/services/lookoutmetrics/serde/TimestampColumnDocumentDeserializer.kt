/*
 * Reads a TimestampColumn from one JSON object, taking the ColumnFormat and ColumnName strings
 * into a builder. A loop asks for the next known key's index until the object ends, skips anything
 * else, and then corrects and builds the result. Keys may come in either order, and a repeated key
 * keeps its last value.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.TimestampColumn
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one TimestampColumn object; unknown members and null list elements are skipped.
 */
internal fun deserializeTimestampColumnDocument(deserializer: Deserializer): TimestampColumn {
    val builder = TimestampColumn.Builder()
    // These JSON keys must match the ones written by serializeTimestampColumnDocument for values
    // to round-trip.
    val COLUMNFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ColumnFormat"))
    val COLUMNNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ColumnName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLUMNFORMAT_DESCRIPTOR)
        field(COLUMNNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the object. Any other unmatched index is skipped so the loop can
            // reach the next key.
            when (findNextFieldIndex()) {
                COLUMNFORMAT_DESCRIPTOR.index -> builder.columnFormat = deserializeString()
                COLUMNNAME_DESCRIPTOR.index -> builder.columnName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every key is read and before build, so a missing key is still unset when
    // correctErrors sees it.
    builder.correctErrors()
    return builder.build()
}
