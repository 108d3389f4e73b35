/*
 * Turns an error response into a ValidationException by filling a builder from the payload when
 * one is present, then calling correctErrors before build.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): ValidationException {
        val builder = ValidationException.Builder()
        if (payload != null) {
        deserializeValidationExceptionError(builder, payload)
        }
        // This also runs when the payload is null, so a response with no body still yields a built
        // exception.
        builder.correctErrors()
        return builder.build()
    }
}
