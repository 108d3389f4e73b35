/*
 * Builds the HTTP request for DeleteAlert, a POST to /DeleteAlert whose body is a JSON object. The
 * serializer class sets the method and path, asks the private helper for the body bytes and wraps
 * them as the body. It then adds a JSON Content-Type unless a value is already present.
 */
package aws.sdk.kotlin.services.lookoutmetrics.transform

import aws.sdk.kotlin.services.lookoutmetrics.model.DeleteAlertRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

public class DeleteAlertOperationSerializer : HttpSerialize<DeleteAlertRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteAlertRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/DeleteAlert"
        }
        val payload = serializeDeleteAlertOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // The body was just set to a ByteArrayContent rather than HttpBody.Empty, so this branch
        // runs; setMissing leaves an existing Content-Type untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Writes the input as one JSON object with at most one member, AlertArn; the descriptors are
 * rebuilt on each call.
 */
private fun serializeDeleteAlertOperationBody(context: ExecutionContext, input: DeleteAlertRequest): ByteArray {
    val serializer = JsonSerializer()

    val ALERTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AlertArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALERTARN_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // A null alertArn is skipped, so the body is the empty object {}; alertArn = "abc"
            // yields {"AlertArn":"abc"}.
            input.alertArn?.let { field(ALERTARN_DESCRIPTOR, it) }
        }
        .endStruct()

    return serializer.toByteArray()
}
