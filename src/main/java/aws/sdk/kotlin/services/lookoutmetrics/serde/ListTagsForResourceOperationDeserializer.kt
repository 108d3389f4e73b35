/*
 * Turns a ListTagsForResource HTTP response into a ListTagsForResourceResponse. On success, the
 * body bytes, if any, go to a private reader that opens a JsonDeserializer on them and fills the
 * builder's tags from the Tags object. Other top-level keys are skipped.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.ListTagsForResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListTagsForResourceOperationDeserializer : HttpDeserializer.NonStreaming<ListTagsForResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTagsForResourceResponse {
        // Error statuses go to the service-wide error function, not an operation-specific one,
        // before any body parsing.
        if (!call.response.status.isSuccess()) throwLookoutMetricsError(context, call, payload)

        val builder = ListTagsForResourceResponse.Builder()
        if (payload != null) deserializeListTagsForResourceOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}

private fun deserializeListTagsForResourceOperationBody(builder: ListTagsForResourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Tags is a JSON object of string to string. An empty object yields an empty map,
                // while a missing Tags key leaves the builder's tags unset.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // Entries whose value is JSON null are consumed and dropped, and a
                        // repeated key keeps its last value: {"a":"x","b":null,"a":"y"} becomes
                        // {a=y}.
                        val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        map0[k0] = v0
                    }
                    map0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
