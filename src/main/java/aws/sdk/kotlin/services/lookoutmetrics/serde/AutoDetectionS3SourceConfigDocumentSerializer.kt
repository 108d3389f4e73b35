/*
 * Writes an AutoDetectionS3SourceConfig as a JSON object whose two members are arrays of strings,
 * each opened by listField and filled element by element.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.AutoDetectionS3SourceConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes an AutoDetectionS3SourceConfig as a JSON object; null members are left out.
 */
internal fun serializeAutoDetectionS3SourceConfigDocument(serializer: Serializer, input: AutoDetectionS3SourceConfig) {
    val HISTORICALDATAPATHLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("HistoricalDataPathList"))
    val TEMPLATEDPATHLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TemplatedPathList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HISTORICALDATAPATHLIST_DESCRIPTOR)
        field(TEMPLATEDPATHLIST_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null is left out. A non-null empty list still opens listField with no elements and
        // is written as [], so null and empty stay distinct on the wire.
        if (input.historicalDataPathList != null) {
            listField(HISTORICALDATAPATHLIST_DESCRIPTOR) {
                // The null check above lets the property be iterated without a further check.
                // Elements are written in list order, so [a, b] becomes ["a", "b"].
                for (el0 in input.historicalDataPathList) {
                    serializeString(el0)
                }
            }
        }
        if (input.templatedPathList != null) {
            listField(TEMPLATEDPATHLIST_DESCRIPTOR) {
                for (el0 in input.templatedPathList) {
                    serializeString(el0)
                }
            }
        }
    }
}
