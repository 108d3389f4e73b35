/*
 * Builds an S3SourceConfig from a JSON document by declaring one field descriptor per JSON key,
 * walking the object's fields in whatever order they arrive and assigning each to the matching
 * builder property. The nested FileFormatDescriptor is handed to
 * deserializeFileFormatDescriptorDocument, and the two path lists are read element by element into
 * string lists. Keys not declared here are skipped rather than rejected. Only after the whole
 * object is consumed does builder.correctErrors() run, followed by build().
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.S3SourceConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeS3SourceConfigDocument(deserializer: Deserializer): S3SourceConfig {
    val builder = S3SourceConfig.Builder()
    val FILEFORMATDESCRIPTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FileFormatDescriptor"))
    val HISTORICALDATAPATHLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("HistoricalDataPathList"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val TEMPLATEDPATHLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TemplatedPathList"))
    // The when branches below compare findNextFieldIndex() against each descriptor's index, so a
    // field must be registered here to be recognised at all.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILEFORMATDESCRIPTOR_DESCRIPTOR)
        field(HISTORICALDATAPATHLIST_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TEMPLATEDPATHLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // findNextFieldIndex returns null once the object has no more keys, which is the only
            // way out of the while (true) loop.
            when (findNextFieldIndex()) {
                FILEFORMATDESCRIPTOR_DESCRIPTOR.index -> builder.fileFormatDescriptor = deserializeFileFormatDescriptorDocument(deserializer)
                // A key that appears twice is read twice, and the later list replaces the earlier
                // one on the builder.
                HISTORICALDATAPATHLIST_DESCRIPTOR.index -> builder.historicalDataPathList =
                    deserializer.deserializeList(HISTORICALDATAPATHLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A JSON null element is consumed and dropped rather than stored, so
                            // ["a", null, "b"] becomes ["a", "b"].
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                // RoleArn is read directly from the struct scope, with no nested reader.
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                TEMPLATEDPATHLIST_DESCRIPTOR.index -> builder.templatedPathList =
                    deserializer.deserializeList(TEMPLATEDPATHLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // The same null-dropping rule as HistoricalDataPathList applies here.
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                // For any unrecognised key, skipValue consumes its value, including nested objects
                // or arrays, so the next findNextFieldIndex starts at the following key.
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors is called after every field has been read, so it sees the complete set of
    // assigned properties before build() runs.
    builder.correctErrors()
    return builder.build()
}
