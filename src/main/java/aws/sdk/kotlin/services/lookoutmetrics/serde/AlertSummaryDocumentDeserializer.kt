/*
 * Reads one AlertSummary JSON object into the model, recognizing nine members by the names in
 * their descriptors. Scalars are read directly, enums go through fromValue, and timestamps are
 * parsed as epoch seconds. The Tags object becomes a string map built entry by entry. Members not
 * in OBJ_DESCRIPTOR are skipped, and the builder is corrected and built once the object closes.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.AlertStatus
import aws.sdk.kotlin.services.lookoutmetrics.model.AlertSummary
import aws.sdk.kotlin.services.lookoutmetrics.model.AlertType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one AlertSummary object; unknown members and null list elements are skipped.
 */
internal fun deserializeAlertSummaryDocument(deserializer: Deserializer): AlertSummary {
    val builder = AlertSummary.Builder()
    val ALERTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AlertArn"))
    val ALERTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AlertName"))
    val ALERTSENSITIVITYTHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("AlertSensitivityThreshold"))
    val ALERTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AlertStatus"))
    val ALERTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AlertType"))
    val ANOMALYDETECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnomalyDetectorArn"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val LASTMODIFICATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastModificationTime"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALERTARN_DESCRIPTOR)
        field(ALERTNAME_DESCRIPTOR)
        field(ALERTSENSITIVITYTHRESHOLD_DESCRIPTOR)
        field(ALERTSTATUS_DESCRIPTOR)
        field(ALERTTYPE_DESCRIPTOR)
        field(ANOMALYDETECTORARN_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(LASTMODIFICATIONTIME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    // The loop repeats until findNextFieldIndex reports the end of the object with null. A member
    // repeated in the payload overwrites the earlier value on the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALERTARN_DESCRIPTOR.index -> builder.alertArn = deserializeString()
                ALERTNAME_DESCRIPTOR.index -> builder.alertName = deserializeString()
                ALERTSENSITIVITYTHRESHOLD_DESCRIPTOR.index -> builder.alertSensitivityThreshold = deserializeInt()
                // fromValue turns the raw status string into the AlertStatus type before it
                // reaches the builder.
                ALERTSTATUS_DESCRIPTOR.index -> builder.alertStatus = AlertStatus.fromValue(deserializeString())
                ALERTTYPE_DESCRIPTOR.index -> builder.alertType = AlertType.fromValue(deserializeString())
                ANOMALYDETECTORARN_DESCRIPTOR.index -> builder.anomalyDetectorArn = deserializeString()
                // Both times use EPOCH_SECONDS, so the payload carries numbers of seconds rather
                // than formatted strings.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTMODIFICATIONTIME_DESCRIPTOR.index -> builder.lastModificationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        // The key is read before the value is checked, so even an entry with a
                        // null value consumes its key.
                        val k0 = key()
                        // A null value is consumed by deserializeNull and the entry is dropped:
                        // {"a":"1","b":null} yields a map holding only a.
                        val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        // A duplicate key overwrites the earlier entry, so {"a":"1","a":"2"}
                        // yields a=2.
                        map0[k0] = v0
                    }
                    // An empty Tags object gives an empty map, not null.
                    map0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
