/*
 * Checks the client's error mapping and JSON serde rules against canned HTTP answers instead of a
 * stateful service. A throwaway JDK HttpServer gives one fixed status, error-type header and body
 * for every request. A client pointed at it runs the test block, so each operation's deserializer
 * sees exactly that response. Request-side rules need no network: operation serializers are called
 * directly and the built body is compared as a JSON tree.
 */
package aws.sdk.kotlin.services.lookoutmetrics

import aws.sdk.kotlin.services.lookoutmetrics.model.*
import aws.sdk.kotlin.services.lookoutmetrics.serde.CreateMetricSetOperationSerializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.UpdateAlertOperationSerializer
import aws.sdk.kotlin.services.lookoutmetrics.serde.UpdateMetricSetOperationSerializer
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import java.net.InetSocketAddress
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNotNull
import kotlin.test.assertNull

/** Answers every request with one status, error code (header) and body, to a client pointed at it. */
private fun answering(status: Int, code: String?, body: String, block: suspend LookoutMetricsClient.() -> Unit) {
    // Port 0 lets the system pick a free port, which the client reads back from server.address.
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    server.createContext("/") { exchange ->
        exchange.requestBody.readAllBytes()
        // A null code sends no X-Amzn-ErrorType header, so the error code must then come from the
        // body.
        code?.let { exchange.responseHeaders.add("X-Amzn-ErrorType", it) }
        val bytes = body.toByteArray()
        // A length of -1 tells HttpServer there is no body; 0 would instead mean a chunked body of
        // unknown length.
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
    server.start()
    // The server is stopped in finally, so a failing assertion in the block doesn't leave it
    // listening.
    try {
        runBlocking { LookoutMetricsClient { endpointUrl = "http://127.0.0.1:${server.address.port}" }.block() }
    } finally {
        server.stop(0)
    }
}

// Operations whose deserializers each map errors with their own code: per-operation throw
// functions, and the shared one.
private val operations: List<suspend LookoutMetricsClient.() -> Unit> = listOf(
    { listAlerts(ListAlertsRequest { }) },
    { describeAlert(DescribeAlertRequest { alertArn = "a" }) },
    { describeMetricSet(DescribeMetricSetRequest { metricSetArn = "m" }) },
    { getFeedback(GetFeedbackRequest { }) },
    { describeAnomalyDetector(DescribeAnomalyDetectorRequest { anomalyDetectorArn = "d" }) },
)

/**
 * One shared Jackson mapper parses both expected and actual bodies into trees.
 */
private val json = ObjectMapper()

/**
 * Comparing parsed trees makes member order and whitespace irrelevant.
 */
private fun assertBody(expected: String, request: HttpRequestBuilder) =
    assertEquals(json.readTree(expected), json.readTree(request.body.readAll()))

/**
 * Error responses are built by answering, so each case drives the client's real deserializers.
 */
class ErrorMappingTest {
    // A reified wrapper lets tests name the expected exception type and returns the caught
    // exception for further checks.
    private suspend inline fun <reified T : LookoutMetricsException> LookoutMetricsClient.fails(noinline call: suspend LookoutMetricsClient.() -> Unit): T =
        assertFailsWith<T> { call() }

    // Each listed operation must map each common code to its own exception class and copy the
    // message, error type and status into the exception and its metadata.
    @Test
    fun everyOperationMapsTheCommonCodesToTheirExceptions() {
        for (call in operations) {
            answering(403, "AccessDeniedException", """{"Message":"no access"}""") {
                assertEquals("no access", fails<AccessDeniedException>(call).message)
            }
            answering(500, "InternalServerException", """{"Message":"broke"}""") {
                val ex = fails<InternalServerException>(call)
                assertEquals(ServiceException.ErrorType.Server, ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
            }
            answering(429, "TooManyRequestsException", """{"Message":"slow down"}""") {
                val ex = fails<TooManyRequestsException>(call)
                assertEquals(ServiceException.ErrorType.Client, ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
                assertEquals(429, ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.StatusCode])
            }
            answering(400, "ValidationException", """{"Message":"bad","Reason":"FIELD_VALIDATION_FAILED","Fields":[{"Name":"AlertArn","Message":"required"}]}""") {
                val ex = fails<ValidationException>(call)
                assertEquals(ValidationExceptionReason.FieldValidationFailed, ex.reason)
                assertEquals("AlertArn", ex.fields?.single()?.name)
            }
            answering(404, "ResourceNotFoundException", """{"Message":"gone","ResourceId":"x","ResourceType":"Alert"}""") {
                val ex = fails<ResourceNotFoundException>(call)
                assertEquals("gone" to "x", ex.message to ex.resourceId)
                assertEquals("ResourceNotFoundException", ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
            }
            // An unknown code falls back to the base LookoutMetricsException, not a subclass, and
            // a lowercase message member is read as well.
            answering(502, "BadGatewayException", """{"message":"upstream"}""") {
                val ex = fails<LookoutMetricsException>(call)
                assertEquals(LookoutMetricsException::class, ex::class)
                assertEquals("upstream", ex.message)
            }
            // A non-JSON body with no header can't be parsed, so the client wraps the parse
            // failure as the cause of a generic exception with a fixed message.
            answering(500, null, "<html>oops</html>") {
                val ex = fails<LookoutMetricsException>(call)
                assertEquals("Failed to parse response as 'restJson1' error", ex.message)
                assertNotNull(ex.cause)
            }
        }
    }

    @Test
    fun codesThatOnlySomeOperationsAnswerWith() {
        // ConflictException is mapped by deactivate, delete detector and create metric set, but
        // deleteAlert turns the same 409 answer into the base exception. ServiceQuotaExceeded is
        // checked on create only.
        val conflict = """{"Message":"busy","ResourceId":"d","ResourceType":"AnomalyDetector"}"""
        answering(409, "ConflictException", conflict) {
            assertEquals("d", fails<ConflictException> { deactivateAnomalyDetector(DeactivateAnomalyDetectorRequest { }) }.resourceId)
            assertEquals("AnomalyDetector", fails<ConflictException> { deleteAnomalyDetector(DeleteAnomalyDetectorRequest { }) }.resourceType)
            assertEquals("busy", fails<ConflictException> { createMetricSet(CreateMetricSetRequest { }) }.message)
            assertEquals(LookoutMetricsException::class, fails<LookoutMetricsException> { deleteAlert(DeleteAlertRequest { }) }::class)
        }
        answering(402, "ServiceQuotaExceededException", """{"Message":"full","QuotaCode":"q-1"}""") {
            assertEquals("q-1", fails<ServiceQuotaExceededException> { createMetricSet(CreateMetricSetRequest { }) }.quotaCode)
        }
    }

    @Test
    fun theCodeMayComeFromTheBodyWithNamespaceAndSuffix() {
        // With no header, the code comes from __type. First everything from the first ':' on is
        // dropped, then everything up to '#', which leaves ResourceNotFoundException.
        answering(404, null, """{"__type":"com.example#ResourceNotFoundException:http://internal","Message":"gone"}""") {
            for (call in operations) assertEquals("gone", fails<ResourceNotFoundException>(call).message)
        }
    }
}

class SerdeRulesTest {
    /**
     * Null members are left out of the body, but an empty list set explicitly is kept as []. The
     * nested Metric and AppFlowConfig objects follow the same rule.
     */
    @Test
    fun nullMembersAreLeftOutOfRequestBodies() {
        val context = ExecutionContext()
        assertBody("""{"AlertArn":"a"}""", UpdateAlertOperationSerializer().serialize(context, UpdateAlertRequest { alertArn = "a" }))
        assertBody(
            """{"MetricSetArn":"m","DimensionList":[]}""",
            UpdateMetricSetOperationSerializer().serialize(context, UpdateMetricSetRequest { metricSetArn = "m"; dimensionList = emptyList() }),
        )
        val create = CreateMetricSetRequest {
            metricList = listOf(Metric { metricName = "visits"; aggregationFunction = AggregationFunction.Sum })
            metricSource = MetricSource { appFlowConfig = AppFlowConfig { flowName = "f" } }
        }
        assertBody(
            """{"MetricList":[{"MetricName":"visits","AggregationFunction":"SUM"}],"MetricSource":{"AppFlowConfig":{"FlowName":"f"}}}""",
            CreateMetricSetOperationSerializer().serialize(context, create),
        )
    }

    @Test
    fun readingSkipsNullsAndUnknownMembersAndKeepsUnknownEnumValues() {
        // Unknown members and null values are mixed in. The null list entry and the null map value
        // are dropped, and PAUSED survives as SdkUnknown. The time 1672538400.25 splits into
        // 1672538400 seconds and 250000000 nanoseconds.
        val body = """{"Other":[1,{"x":null}],"NextToken":null,"AlertSummaryList":[null,
            {"AlertName":"a","Extra":{"y":[1,2]},"Tags":{"k":"v","gone":null},"AlertStatus":"PAUSED","CreationTime":1672538400.25}]}"""
        answering(200, null, body) {
            val response = listAlerts(ListAlertsRequest { })
            val summary = response.alertSummaryList!!.single()
            assertEquals("a", summary.alertName)
            assertEquals(mapOf("k" to "v"), summary.tags)
            assertEquals(AlertStatus.SdkUnknown("PAUSED"), summary.alertStatus)
            assertEquals(1672538400L to 250_000_000, summary.creationTime!!.epochSeconds to summary.creationTime!!.nanosecondsOfSecond)
            assertNull(response.nextToken)
        }
    }

    /**
     * Required members missing from a response are filled with defaults instead of failing:
     * strings become empty and enums become SdkUnknown. This holds on error shapes too, where a
     * ValidationException without Reason still gets a reason.
     */
    @Test
    fun correctErrorsFillsRequiredMembers() {
        answering(200, null, """{"MetricList":[{"Namespace":"n"}]}""") {
            val metric = describeMetricSet(DescribeMetricSetRequest { }).metricList!!.single()
            assertEquals("", metric.metricName)
            assertEquals(AggregationFunction.SdkUnknown("no value provided"), metric.aggregationFunction)
        }
        answering(200, null, """{"Alert":{"Action":{"LambdaConfiguration":{"LambdaArn":"fn"}}}}""") {
            assertEquals("", describeAlert(DescribeAlertRequest { }).alert?.action?.lambdaConfiguration?.roleArn)
        }
        answering(409, "ConflictException", "{}") {
            val ex = assertFailsWith<ConflictException> { deactivateAnomalyDetector(DeactivateAnomalyDetectorRequest { }) }
            assertEquals(Triple("", "", ""), Triple(ex.message, ex.resourceId, ex.resourceType))
        }
        answering(400, "ValidationException", """{"Message":"bad"}""") {
            assertIs<ValidationExceptionReason.SdkUnknown>(assertFailsWith<ValidationException> { listAlerts(ListAlertsRequest { }) }.reason)
        }
    }
}
