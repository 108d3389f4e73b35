// Stand-in for the runtime library that the client imports: written here from its callers.
// JSON is written and read with jackson-core's streaming generator and parser.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream
import java.math.BigDecimal

/** The member's name on the wire. */
public data class JsonSerialName(public val name: String) : FieldTrait

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().single().name

private val factory = JsonFactory()

public class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = factory.createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }
    override fun endStruct(): Unit = generator.writeEndObject()

    override fun serializeString(value: String): Unit = generator.writeString(value)
    override fun serializeSdkSerializable(value: SdkSerializable): Unit = value.serialize(this)

    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = generator.writeStringField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = generator.writeNumberField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean): Unit = generator.writeBooleanField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        generator.writeFieldName(descriptor.serialName)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        generator.writeObjectFieldStart(descriptor.serialName)
        block()
        generator.writeEndObject()
    }

    override fun entry(key: String, value: String): Unit = generator.writeStringField(key, value)

    public fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}

public class JsonDeserializer(payload: ByteArray) :
    Deserializer, Deserializer.ElementIterator, Deserializer.EntryIterator {
    private val parser = factory.createParser(payload)
    // Set when a token has been looked at (to see whether a list, map or member has more) but not
    // yet consumed.
    private var peeked = false

    private fun next(): JsonToken? {
        if (peeked) {
            peeked = false
            return parser.currentToken()
        }
        return parser.nextToken()
    }

    private fun peek(): JsonToken? {
        if (!peeked) {
            parser.nextToken()
            peeked = true
        }
        return parser.currentToken()
    }

    private fun expect(token: JsonToken) {
        val actual = next()
        if (actual != token) throw IllegalStateException("expected $token but found $actual at ${parser.currentLocation()}")
    }

    private fun scalar(): JsonToken {
        val token = next()
        if (token == null || token.isStructStart || token.isStructEnd || token == JsonToken.FIELD_NAME) {
            throw IllegalStateException("expected a value but found $token at ${parser.currentLocation()}")
        }
        return token
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect(JsonToken.START_OBJECT)
        return FieldIterator(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator = apply { expect(JsonToken.START_ARRAY) }
    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator = apply { expect(JsonToken.START_OBJECT) }

    override fun deserializeString(): String {
        scalar()
        return parser.text
    }

    override fun deserializeInt(): Int {
        scalar()
        return parser.intValue
    }

    override fun deserializeDouble(): Double {
        scalar()
        return parser.doubleValue
    }

    override fun deserializeBoolean(): Boolean {
        return when (scalar()) {
            JsonToken.VALUE_TRUE -> true
            JsonToken.VALUE_FALSE -> false
            else -> throw IllegalStateException("expected a boolean but found ${parser.text}")
        }
    }

    /**
     * The format argument is ignored here, and the token's text is always read as epoch seconds
     * with an optional fraction. The runtime's JSON deserializer chooses the parse by format and
     * also reads ISO 8601 and RFC 5322 timestamps.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant {
        scalar()
        val seconds = BigDecimal(parser.text)
        val whole = seconds.setScale(0, java.math.RoundingMode.FLOOR)
        return Instant.fromEpochSeconds(whole.longValueExact(), seconds.subtract(whole).movePointRight(9).toInt())
    }

    override fun deserializeNull(): Nothing? {
        if (next() != JsonToken.VALUE_NULL) throw IllegalStateException("expected null but found ${parser.text}")
        return null
    }

    override fun hasNextElement(): Boolean {
        if (peek() != JsonToken.END_ARRAY) return true
        next()
        return false
    }

    override fun hasNextEntry(): Boolean {
        if (peek() != JsonToken.FIELD_NAME) {
            next()
            return false
        }
        next()
        return true
    }

    override fun key(): String = parser.currentName()

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    private fun skipValue() {
        next()
        parser.skipChildren()
    }

    private inner class FieldIterator(private val descriptor: SdkObjectDescriptor) :
        Deserializer.FieldIterator, Deserializer by this@JsonDeserializer, PrimitiveDeserializer by this@JsonDeserializer {
        // A member whose value is JSON null is passed over as if it were absent.
        override fun findNextFieldIndex(): Int? {
            while (true) {
                val token = next()
                if (token == JsonToken.END_OBJECT) return null
                if (token != JsonToken.FIELD_NAME) throw IllegalStateException("expected a member name but found $token")
                val name = parser.currentName()
                if (peek() == JsonToken.VALUE_NULL) {
                    next()
                    continue
                }
                return descriptor.fields.firstOrNull { it.serialName == name }?.index ?: -1
            }
        }

        override fun skipValue(): Unit = this@JsonDeserializer.skipValue()
    }
}
