/*
 * Drives LookoutMetrics operations through the generated client against a local HTTP service
 * loaded from a seed file, and asserts the values that seed must hold. Each test builds requests
 * with the client's DSL builders and runs the suspend operation inside runBlocking. It then checks
 * the deserialized response or a typed exception. Tests that change data follow up with a describe
 * or list call to prove the change was kept, so they rely on the service holding state between
 * calls within one test.
 */
package aws.sdk.kotlin.services.lookoutmetrics

import aws.sdk.kotlin.services.lookoutmetrics.model.*
import aws.sdk.kotlin.services.lookoutmetrics.standin.LookoutMetricsStandIn
import kotlinx.coroutines.runBlocking
import java.nio.file.Path
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

/**
 * Account-scoped ARN prefix; the detector, alert and metric set ARNs below extend it and must
 * match the ids in the seed file.
 */
const val ARN = "arn:aws:lookoutmetrics:us-east-1:123456789012"
const val DETECTOR = "$ARN:AnomalyDetector:det-1"
const val SNS_ALERT = "$ARN:Alert:alert-sns"
const val METRIC_SET = "$ARN:MetricSet/det-1/ms-1"
/**
 * Anomaly group id used by the group and feedback tests; it must name a group of DETECTOR in the
 * seed.
 */
const val GROUP = "0b1c2d3e-4f50-4a6b-8c7d-9e0f1a2b3c4d"

/** One test a job: each operation through the client, against the service stand-in and its seed. */
class JobsTest {
    /**
     * Started in a property initializer, so a new service comes up whenever the class is
     * instantiated; with a fresh instance per test, each test starts from the unmodified seed and
     * a deletion in one test cannot reach another.
     */
    private val service = LookoutMetricsStandIn(Path.of("stubs/service/seed.json")).start()
    /**
     * Every call goes to the local service's endpoint, not to an AWS endpoint.
     */
    private val client = LookoutMetricsClient { endpointUrl = service.endpointUrl }

    /**
     * Stops the server after each test so servers don't pile up as instances are created.
     */
    @AfterTest
    fun stop() = service.stop()

    /**
     * Runs the block with the client as receiver inside runBlocking, so test bodies call the
     * suspend operations directly.
     */
    private fun test(block: suspend LookoutMetricsClient.() -> Unit) = runBlocking { client.block() }

    /**
     * Shared lookup of the seeded detector, called again after a change to read its current state.
     */
    private suspend fun LookoutMetricsClient.detector() =
        describeAnomalyDetector(DescribeAnomalyDetectorRequest { anomalyDetectorArn = DETECTOR })

    @Test
    fun deleteAlert() = test {
        // Delete, then describe: the not-found error carries the deleted ARN as its resourceId.
        deleteAlert(DeleteAlertRequest { alertArn = SNS_ALERT })
        val ex = assertFailsWith<ResourceNotFoundException> { describeAlert(DescribeAlertRequest { alertArn = SNS_ALERT }) }
        assertEquals(SNS_ALERT, ex.resourceId)
    }

    @Test
    fun deleteAnomalyDetector() = test {
        deleteAnomalyDetector(DeleteAnomalyDetectorRequest { anomalyDetectorArn = DETECTOR })
        assertFailsWith<ResourceNotFoundException> { detector() }
    }

    @Test
    fun describeAlert() = test {
        // The !! fails the test with a NullPointerException if the response has no Alert member.
        val alert = describeAlert(DescribeAlertRequest { alertArn = SNS_ALERT }).alert!!
        assertEquals("alert-sns", alert.alertName)
        assertEquals(AlertType.Sns, alert.alertType)
        assertEquals("arn:aws:sns:us-east-1:123456789012:revenue-alerts", alert.action?.snsConfiguration?.snsTopicArn)
        assertEquals(SnsFormat.Json, alert.action?.snsConfiguration?.snsFormat)
        // The seeded alert has exactly one dimension filter, and its values must keep their order,
        // us-east before eu-west.
        assertEquals(listOf("us-east", "eu-west"), alert.alertFilters?.dimensionFilterList?.single()?.dimensionValueList)
        assertEquals(1672538400, alert.creationTime?.epochSeconds)
    }

    @Test
    fun describeAnomalyDetectionExecutions() = test {
        // With maxResults 2 the first page holds two executions, Completed then Failed. Its
        // nextToken fetches a single remaining one, after which nextToken is null, so the seed
        // holds exactly three executions for DETECTOR.
        val first = describeAnomalyDetectionExecutions(DescribeAnomalyDetectionExecutionsRequest { anomalyDetectorArn = DETECTOR; maxResults = 2 })
        assertEquals(listOf(AnomalyDetectionTaskStatus.Completed, AnomalyDetectionTaskStatus.Failed), first.executionList?.map { it.status })
        val rest = describeAnomalyDetectionExecutions(DescribeAnomalyDetectionExecutionsRequest { anomalyDetectorArn = DETECTOR; nextToken = first.nextToken })
        // The execution timestamp is a plain string in this model and is compared as text.
        assertEquals("1673355600", rest.executionList?.single()?.timestamp)
        assertNull(rest.nextToken)
    }

    @Test
    fun describeAnomalyDetector() = test {
        val detector = detector()
        assertEquals("det-1", detector.anomalyDetectorName)
        assertEquals(AnomalyDetectorStatus.Active, detector.status)
        assertEquals(Frequency.Pt1h, detector.anomalyDetectorConfig?.anomalyDetectorFrequency)
        assertEquals(1672531200, detector.creationTime?.epochSeconds)
    }

    @Test
    fun describeMetricSet() = test {
        // The seeded metric set reads headered, uncompressed CSV from S3, with an offset of 300
        // and a single Sum metric.
        val set = describeMetricSet(DescribeMetricSetRequest { metricSetArn = METRIC_SET })
        assertEquals(AggregationFunction.Sum, set.metricList?.single()?.aggregationFunction)
        assertEquals(300, set.offset)
        assertEquals("timestamp", set.timestampColumn?.columnName)
        assertEquals(FilterOperation.Equals, set.dimensionFilterList?.single()?.filterList?.single()?.filterOperation)
        val csv = set.metricSource?.s3SourceConfig?.fileFormatDescriptor?.csvFormatDescriptor
        assertEquals(CsvFileCompression.None, csv?.fileCompression)
        assertEquals(true, csv?.containsHeader)
    }

    @Test
    fun detectMetricSetConfig() = test {
        // Detection is given one historical S3 path. Each detected value comes wrapped together
        // with its confidence, so the frequency string sits at value.s and the CSV header list at
        // value.ss.
        val config = detectMetricSetConfig(DetectMetricSetConfigRequest {
            anomalyDetectorArn = DETECTOR
            autoDetectionMetricSource = AutoDetectionMetricSource {
                s3SourceConfig = AutoDetectionS3SourceConfig { historicalDataPathList = listOf("s3://example-bucket/sales/history/sales.csv") }
            }
        }).detectedMetricSetConfig!!
        assertEquals("PT1H", config.metricSetFrequency?.value?.s)
        assertEquals(Confidence.High, config.metricSetFrequency?.confidence)
        val csv = config.metricSource?.s3SourceConfig?.fileFormatDescriptor?.csvFormatDescriptor
        assertEquals(listOf("timestamp", "region", "product", "revenue"), csv?.headerList?.value?.ss)
    }

    @Test
    fun getAnomalyGroup() = test {
        val group = getAnomalyGroup(GetAnomalyGroupRequest { anomalyDetectorArn = DETECTOR; anomalyGroupId = GROUP }).anomalyGroup!!
        // The single dimension's contribution scores are 75.0 and 25.0, summing to 100, and must
        // come back in that order.
        assertEquals(87.5, group.anomalyGroupScore)
        val impact = group.metricLevelImpactList!!.single()
        assertEquals(2, impact.numTimeSeries)
        val contributions = impact.contributionMatrix?.dimensionContributionList?.single()?.dimensionValueContributionList
        assertEquals(listOf("us-east" to 75.0, "eu-west" to 25.0), contributions?.map { it.dimensionValue to it.contributionScore })
    }

    @Test
    fun getDataQualityMetrics() = test {
        // The query names both the detector and the metric set. One result with one metric set is
        // expected, and its first quality metric is column completeness at 0.98.
        val metric = getDataQualityMetrics(GetDataQualityMetricsRequest { anomalyDetectorArn = DETECTOR; metricSetArn = METRIC_SET })
            .anomalyDetectorDataQualityMetricList!!.single()
        assertEquals(1673348400, metric.startTimestamp?.epochSeconds)
        val quality = metric.metricSetDataQualityMetricList!!.single().dataQualityMetricList!!
        assertEquals(DataQualityMetricType.ColumnCompleteness, quality.first().metricType)
        assertEquals(0.98, quality.first().metricValue)
    }

    @Test
    fun getFeedback() = test {
        // Feedback is asked for by group id only, with no time series id, and exactly one entry,
        // for the us-east revenue series, is expected back.
        val feedback = getFeedback(GetFeedbackRequest {
            anomalyDetectorArn = DETECTOR
            anomalyGroupTimeSeriesFeedback = AnomalyGroupTimeSeries { anomalyGroupId = GROUP }
        }).anomalyGroupTimeSeriesFeedback!!.single()
        assertEquals("ts-us-east-revenue", feedback.timeSeriesId)
        assertEquals(true, feedback.isAnomaly)
    }

    @Test
    fun getSampleData() = test {
        // The request names a role, one path and a comma delimiter. The answer gives the header
        // row and sample rows as string lists, numbers included as text such as 120.50.
        val sample = getSampleData(GetSampleDataRequest {
            s3SourceConfig = SampleDataS3SourceConfig {
                roleArn = "arn:aws:iam::123456789012:role/MetricSetS3Role"
                historicalDataPathList = listOf("s3://example-bucket/sales/history/sales.csv")
                fileFormatDescriptor = FileFormatDescriptor { csvFormatDescriptor = CsvFormatDescriptor { delimiter = "," } }
            }
        })
        assertEquals(listOf("timestamp", "region", "product", "revenue"), sample.headerValues)
        assertEquals(listOf("2023-01-10 10:00:00", "us-east", "widget", "120.50"), sample.sampleRows?.first())
    }

    @Test
    fun listAlerts() = test {
        // With maxResults 1 the first page holds only the SNS alert and its tags. The token then
        // yields a second, inactive alert and no further token, so the seed has two alerts for the
        // detector.
        val first = listAlerts(ListAlertsRequest { anomalyDetectorArn = DETECTOR; maxResults = 1 })
        assertEquals(SNS_ALERT, first.alertSummaryList?.single()?.alertArn)
        assertEquals(mapOf("owner" to "on-call"), first.alertSummaryList?.single()?.tags)
        val rest = listAlerts(ListAlertsRequest { anomalyDetectorArn = DETECTOR; nextToken = first.nextToken })
        assertEquals(AlertStatus.Inactive, rest.alertSummaryList?.single()?.alertStatus)
        assertNull(rest.nextToken)
    }

    @Test
    fun deactivateAnomalyDetector() = test {
        // The first deactivation succeeds and sets status to Deactivated; a second one on the
        // already deactivated detector raises ConflictException naming the detector.
        deactivateAnomalyDetector(DeactivateAnomalyDetectorRequest { anomalyDetectorArn = DETECTOR })
        assertEquals(AnomalyDetectorStatus.Deactivated, detector().status)
        val ex = assertFailsWith<ConflictException> { deactivateAnomalyDetector(DeactivateAnomalyDetectorRequest { anomalyDetectorArn = DETECTOR }) }
        assertEquals(DETECTOR, ex.resourceId)
    }

    @Test
    fun updateAlert() = test {
        // Replaces the SNS action with a Lambda configuration and the filters with a metric list;
        // the follow-up describe uses the ARN that the update returned.
        val arn = updateAlert(UpdateAlertRequest {
            alertArn = SNS_ALERT
            alertSensitivityThreshold = 90
            action = Action { lambdaConfiguration = LambdaConfiguration { roleArn = "role"; lambdaArn = "fn" } }
            alertFilters = AlertFilters { metricList = listOf("orders") }
        }).alertArn
        val alert = describeAlert(DescribeAlertRequest { alertArn = arn }).alert!!
        assertEquals(90, alert.alertSensitivityThreshold)
        assertEquals("fn", alert.action?.lambdaConfiguration?.lambdaArn)
        assertEquals(listOf("orders"), alert.alertFilters?.metricList)
    }

    @Test
    fun updateAnomalyDetector() = test {
        // The update returns the detector's unchanged ARN; the new description and Pt10m frequency
        // (the seed has Pt1h) are read back through two separate describes.
        val arn = updateAnomalyDetector(UpdateAnomalyDetectorRequest {
            anomalyDetectorArn = DETECTOR
            anomalyDetectorDescription = "Revenue every ten minutes"
            anomalyDetectorConfig = AnomalyDetectorConfig { anomalyDetectorFrequency = Frequency.Pt10m }
        }).anomalyDetectorArn
        assertEquals(DETECTOR, arn)
        assertEquals("Revenue every ten minutes", detector().anomalyDetectorDescription)
        assertEquals(Frequency.Pt10m, detector().anomalyDetectorConfig?.anomalyDetectorFrequency)
    }

    @Test
    fun updateMetricSet() = test {
        // Moves the metric set's source from S3 to RDS. The nested VpcConfiguration is written by
        // serializeVpcConfigurationDocument, and only the security group list is checked on the
        // way back.
        updateMetricSet(UpdateMetricSetRequest {
            metricSetArn = METRIC_SET
            offset = 60
            metricList = listOf(Metric { metricName = "orders"; aggregationFunction = AggregationFunction.Avg })
            metricSource = MetricSource {
                rdsSourceConfig = RdsSourceConfig {
                    dbInstanceIdentifier = "db-1"
                    databasePort = 5432
                    vpcConfiguration = VpcConfiguration { subnetIdList = listOf("subnet-1"); securityGroupIdList = listOf("sg-1") }
                }
            }
        })
        val set = describeMetricSet(DescribeMetricSetRequest { metricSetArn = METRIC_SET })
        assertEquals(60, set.offset)
        assertEquals(AggregationFunction.Avg, set.metricList?.single()?.aggregationFunction)
        val rds = set.metricSource?.rdsSourceConfig
        assertEquals("db-1", rds?.dbInstanceIdentifier)
        assertEquals(5432, rds?.databasePort)
        assertEquals(listOf("sg-1"), rds?.vpcConfiguration?.securityGroupIdList)
    }

    @Test
    fun backTestAnomalyDetector() = test {
        // Starting a back test leaves the detector in BackTestActivating as seen by the next
        // describe.
        backTestAnomalyDetector(BackTestAnomalyDetectorRequest { anomalyDetectorArn = DETECTOR })
        assertEquals(AnomalyDetectorStatus.BackTestActivating, detector().status)
    }

    @Test
    fun createMetricSet() = test {
        // The same request is sent twice: the first call creates ms-2 with its tags, and the
        // second, with the identical name under the same detector, must raise ConflictException.
        val request = CreateMetricSetRequest {
            anomalyDetectorArn = DETECTOR
            metricSetName = "ms-2"
            metricList = listOf(Metric { metricName = "visits"; aggregationFunction = AggregationFunction.Sum })
            metricSetFrequency = Frequency.Pt1h
            metricSource = MetricSource {
                cloudWatchConfig = CloudWatchConfig { roleArn = "role"; backTestConfiguration = BackTestConfiguration { runBackTestMode = true } }
            }
            tags = mapOf("team" to "web")
        }
        val arn = createMetricSet(request).metricSetArn
        val set = describeMetricSet(DescribeMetricSetRequest { metricSetArn = arn })
        assertEquals("visits", set.metricList?.single()?.metricName)
        assertEquals(true, set.metricSource?.cloudWatchConfig?.backTestConfiguration?.runBackTestMode)
        assertEquals(mapOf("team" to "web"), listTagsForResource(ListTagsForResourceRequest { resourceArn = arn }).tags)
        assertFailsWith<ConflictException> { createMetricSet(request) }
    }

    @Test
    fun putFeedback() = test {
        // Writes feedback for the eu-west series, then reads it back by group and series id to see
        // isAnomaly false.
        putFeedback(PutFeedbackRequest {
            anomalyDetectorArn = DETECTOR
            anomalyGroupTimeSeriesFeedback = AnomalyGroupTimeSeriesFeedback { anomalyGroupId = GROUP; timeSeriesId = "ts-eu-west"; isAnomaly = false }
        })
        val feedback = getFeedback(GetFeedbackRequest {
            anomalyDetectorArn = DETECTOR
            anomalyGroupTimeSeriesFeedback = AnomalyGroupTimeSeries { anomalyGroupId = GROUP; timeSeriesId = "ts-eu-west" }
        }).anomalyGroupTimeSeriesFeedback!!.single()
        assertEquals(false, feedback.isAnomaly)
    }

    @Test
    fun listTagsForResource() = test {
        // The seeded detector carries exactly these two tags.
        val tags = listTagsForResource(ListTagsForResourceRequest { resourceArn = DETECTOR }).tags
        assertEquals(mapOf("team" to "analytics", "env" to "test"), tags)
    }

    @Test
    fun untagResource() = test {
        // Removing a key the detector doesn't have ("absent") raises no error; only env is removed
        // and team stays.
        untagResource(UntagResourceRequest { resourceArn = DETECTOR; tagKeys = listOf("env", "absent") })
        assertEquals(mapOf("team" to "analytics"), listTagsForResource(ListTagsForResourceRequest { resourceArn = DETECTOR }).tags)
    }
}
