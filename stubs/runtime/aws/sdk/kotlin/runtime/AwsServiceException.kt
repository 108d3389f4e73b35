// Stand-in for the runtime library that the client imports: written here from its callers.
package aws.sdk.kotlin.runtime

import aws.smithy.kotlin.runtime.ServiceException

public open class AwsServiceException : ServiceException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
    public constructor(cause: Throwable?) : super(cause)
}
