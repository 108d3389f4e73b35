/*
 * Being a singleton object, one instance serves every call and holds no state; invoking it
 * delegates each MetricSource to the document serializer.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.MetricSource
import aws.smithy.kotlin.runtime.serde.Serializer

// Function reference to serializeMetricSourceDocument, used for the request's metric source.
internal object CreateMetricSetOperationSerializerSerializeCreateMetricSetOperationBodyMetricSourceClosure : (Serializer, MetricSource) -> Unit {
    override fun invoke(serializer: Serializer, metricSource: MetricSource) {
        serializeMetricSourceDocument(serializer, metricSource)
    }
}
