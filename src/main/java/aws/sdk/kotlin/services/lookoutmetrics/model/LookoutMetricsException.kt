/*
 * Open exception type for this service that forwards an optional message and cause unchanged to
 * AwsServiceException's matching constructors.
 */
package aws.sdk.kotlin.services.lookoutmetrics.model

import aws.sdk.kotlin.runtime.AwsServiceException

public open class LookoutMetricsException : AwsServiceException {
    public constructor() : super()

    public constructor(message: kotlin.String?) : super(message)

    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)

    public constructor(cause: kotlin.Throwable?) : super(cause)
}
