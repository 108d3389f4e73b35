/*
 * Serializes a CreateMetricSetRequest's metric list into a ListSerializer.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.CreateMetricSetRequest
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable

// Writes the elements of the request's metric list, each through the MetricClosure object.
internal class CreateMetricSetOperationSerializerSerializeCreateMetricSetOperationBodyMetricListClosure(
    private val input: CreateMetricSetRequest,
) : (ListSerializer) -> Unit {
    override fun invoke(serializer: ListSerializer) {
        // A null metricList returns at once and writes no element, just as an empty list does.
        // asSdkSerializable pairs each Metric with the closure so that the serializer can invoke
        // it.
        for (el0 in input.metricList ?: return) {
            serializer.serializeSdkSerializable(el0.asSdkSerializable(CreateMetricSetOperationSerializerSerializeCreateMetricSetOperationBodyMetricClosure))
        }
    }
}
