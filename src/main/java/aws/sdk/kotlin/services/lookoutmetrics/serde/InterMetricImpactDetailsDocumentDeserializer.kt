/*
 * Reads one InterMetricImpactDetails JSON object from a caller-supplied Deserializer and returns
 * the built model. Each field descriptor pairs a wire name with its kind, the object descriptor
 * registers all four, and a loop inside deserializeStruct sends each field index to one builder
 * property until the object ends.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.InterMetricImpactDetails
import aws.sdk.kotlin.services.lookoutmetrics.model.RelationshipType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeInterMetricImpactDetailsDocument(deserializer: Deserializer): InterMetricImpactDetails {
    val builder = InterMetricImpactDetails.Builder()
    val ANOMALYGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnomalyGroupId"))
    val CONTRIBUTIONPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("ContributionPercentage"))
    val METRICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricName"))
    val RELATIONSHIPTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RelationshipType"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANOMALYGROUPID_DESCRIPTOR)
        field(CONTRIBUTIONPERCENTAGE_DESCRIPTOR)
        field(METRICNAME_DESCRIPTOR)
        field(RELATIONSHIPTYPE_DESCRIPTOR)
    }
    
    // Fields may arrive in any order, and each index sets exactly one builder property, so a
    // repeated key overwrites the value read before it.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ANOMALYGROUPID_DESCRIPTOR.index -> builder.anomalyGroupId = deserializeString()
                CONTRIBUTIONPERCENTAGE_DESCRIPTOR.index -> builder.contributionPercentage = deserializeDouble()
                METRICNAME_DESCRIPTOR.index -> builder.metricName = deserializeString()
                // The enum arrives as a plain JSON string and is turned into a RelationshipType
                // through fromValue.
                RELATIONSHIPTYPE_DESCRIPTOR.index -> builder.relationshipType = deserializeString().let { RelationshipType.fromValue(it) }
                // A null index marks the end of the object; any key not among the four descriptors
                // falls to skipValue and is ignored rather than failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
