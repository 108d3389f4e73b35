// Stand-in for the runtime library that the client imports: written here from its callers.
package aws.smithy.kotlin.runtime.time

/** A point in time, held as a java.time.Instant. */
public class Instant(public val value: java.time.Instant) {
    public val epochSeconds: Long get() = value.epochSecond
    public val nanosecondsOfSecond: Int get() = value.nano

    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    public companion object {
        public fun fromEpochSeconds(seconds: Long, ns: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, ns.toLong()))
    }
}

public enum class TimestampFormat { EPOCH_SECONDS }
