// Stand-in for the runtime library that the client imports: written here from its callers.
package aws.smithy.kotlin.runtime.operation

/** What an operation's serializer and deserializer are handed besides their input. */
public class ExecutionContext
