/*
 * Builds the failure for a delete call by handing throwLookoutMetricsError one extra pair that
 * ties the error name ConflictException to its deserializer.
 */
package aws.sdk.kotlin.services.lookoutmetrics.serde

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteAnomalyDetectorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwLookoutMetricsError(context, call, payload, "ConflictException" to ConflictExceptionDeserializer())
