// Stand-in for the runtime library that the client imports: written here from its callers.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.SdkHttpClient
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public interface HttpSerializer<in T> {
    /** Builds the whole request for an input at once. */
    public interface NonStreaming<in T> : HttpSerializer<T> {
        public fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
    }
}

public interface HttpDeserializer<out T> {
    /** Reads a response whose body has been read whole into [payload]. */
    public interface NonStreaming<out T> : HttpDeserializer<T> {
        public fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}

public class SdkHttpOperation<I, O>(
    public val serializer: HttpSerializer.NonStreaming<I>,
    public val deserializer: HttpDeserializer.NonStreaming<O>,
    public val context: ExecutionContext = ExecutionContext(),
)

/** Serializes the input, sends it through the handler, reads the whole body and deserializes it. */
public suspend fun <I, O> SdkHttpOperation<I, O>.roundTrip(handler: SdkHttpClient, input: I): O {
    val call = handler.call(serializer.serialize(context, input))
    return deserializer.deserialize(context, call, call.response.body.readAll())
}
