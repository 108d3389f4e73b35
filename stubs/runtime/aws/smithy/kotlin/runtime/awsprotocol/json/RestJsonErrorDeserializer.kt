// Stand-in for the runtime library that the client imports: written here from its callers.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

/**
 * Reads a restJson1 error: the code from the X-Amzn-ErrorType header, else from the body's __type
 * or code member; the message from the body's message or Message member.
 */
public object RestJsonErrorDeserializer {
    private val factory = JsonFactory()

    public fun deserialize(headers: Headers, payload: ByteArray?): AwsErrorDetails {
        var bodyCode: String? = null
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            factory.createParser(payload).use { parser ->
                if (parser.nextToken() != JsonToken.START_OBJECT) throw IllegalArgumentException("error body is not a JSON object")
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    val name = parser.currentName()
                    val token = parser.nextToken()
                    when {
                        token != JsonToken.VALUE_STRING -> parser.skipChildren()
                        name == "__type" || (name == "code" && bodyCode == null) -> bodyCode = parser.text
                        name == "message" || name == "Message" -> message = parser.text
                    }
                }
            }
        }
        return AwsErrorDetails(sanitize(headers["X-Amzn-ErrorType"] ?: bodyCode), message)
    }

    // "aws.protocoltests#FooError:http://internal" becomes "FooError".
    private fun sanitize(code: String?): String? = code?.substringBefore(':')?.substringAfter('#')
}
