/*
 * Builds an InternalServerException from an HTTP error response, filling its fields from the JSON
 * body when there is one.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.InternalServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerException {
        val builder = InternalServerException.Builder()
        // With a null payload, the exception is built with no fields taken from the body.
        payload?.let { deserializeInternalServerExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
