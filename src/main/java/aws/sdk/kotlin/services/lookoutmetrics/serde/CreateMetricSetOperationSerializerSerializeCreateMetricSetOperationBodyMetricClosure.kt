package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.Metric
import aws.smithy.kotlin.runtime.serde.Serializer

// Function reference to serializeMetricDocument, used for each element of the metric list.
internal object CreateMetricSetOperationSerializerSerializeCreateMetricSetOperationBodyMetricClosure : (Serializer, Metric) -> Unit {
    /**
     * Writes one Metric through the shared serializeMetricDocument, so a metric's JSON shape is
     * defined in one place.
     */
    override fun invoke(serializer: Serializer, metric: Metric) {
        serializeMetricDocument(serializer, metric)
    }
}
