/*
 * Encodes a GetFeedbackRequest as a JSON object with up to four members: the detector ARN, a
 * nested anomaly group time series struct, a maximum result count and a paging token. Descriptors
 * are built on each call inside run and registered in OBJ_DESCRIPTOR. serializeStruct then emits
 * each member only when the matching input property is non-null.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.sdk.kotlin.services.lookoutmetrics.model.GetFeedbackRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetFeedbackOperationBody(context: ExecutionContext, input: GetFeedbackRequest): ByteArray {
    val serializer = JsonSerializer()
    
    run {
        val ANOMALYDETECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AnomalyDetectorArn"))
        val ANOMALYGROUPTIMESERIESFEEDBACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AnomalyGroupTimeSeriesFeedback"))
        val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
        val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            
            field(ANOMALYDETECTORARN_DESCRIPTOR)
            field(ANOMALYGROUPTIMESERIESFEEDBACK_DESCRIPTOR)
            field(MAXRESULTS_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
            
        }
    
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.anomalyDetectorArn?.let { field(ANOMALYDETECTORARN_DESCRIPTOR, it) }
            // The nested struct is written by serializeAnomalyGroupTimeSeriesDocument, which is
            // passed as a function reference, so that function decides its members rather than
            // descriptors here.
            input.anomalyGroupTimeSeriesFeedback?.let { field(ANOMALYGROUPTIMESERIESFEEDBACK_DESCRIPTOR, it, ::serializeAnomalyGroupTimeSeriesDocument) }
            // maxResults is written as a JSON integer; a null count leaves the key out instead of
            // writing 0.
            input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
            input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
            
        }
    }
    return serializer.toByteArray()
}
