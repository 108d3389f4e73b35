/*
 * Holds the error thrower and the body reader for the executions-listing response. The body reader
 * walks the top-level JSON object key by key and fills executionList and nextToken on a builder
 * passed in by the caller. Each list element is decoded by deserializeExecutionStatusDocument, and
 * building the response is left to the caller.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.DescribeAnomalyDetectionExecutionsResponse
import aws.sdk.kotlin.services.lookoutmetrics.model.ExecutionStatus
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * No operation-specific error deserializers are given, so every error for this operation goes
 * through the shared LookoutMetrics handling.
 */
internal fun throwDescribeAnomalyDetectionExecutionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwLookoutMetricsError(context, call, payload)

internal fun deserializeDescribeAnomalyDetectionExecutionsOperationBody(builder: DescribeAnomalyDetectionExecutionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EXECUTIONLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExecutionList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTIONLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends this loop. Keys not
        // listed in OBJ_DESCRIPTOR fall to skipValue, so extra fields from the server do not stop
        // parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXECUTIONLIST_DESCRIPTOR.index -> builder.executionList = deserializer.deserializeList(EXECUTIONLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<ExecutionStatus>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed with deserializeNull and is not added.
                        // For example, [a, null, b] yields a list of two ExecutionStatus values.
                        val el0 = if (nextHasValue()) { deserializeExecutionStatusDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
