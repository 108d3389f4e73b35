// Stand-in for the hosted metrics anomaly-detection service, which this machine cannot reach. It is
// not the service: it answers the client's 21 operations (restJson1 over HTTP) from an in-memory
// store loaded from a JSON seed file, so that the client, its tests and the example can run here.
package aws.sdk.kotlin.services.lookoutmetrics.standin

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Path
import java.time.Instant

private val mapper = ObjectMapper().enable(DeserializationFeature.FAIL_ON_TRAILING_TOKENS)

private val ALERT_SUMMARY_MEMBERS = listOf(
    "AlertArn", "AnomalyDetectorArn", "AlertName", "AlertSensitivityThreshold", "AlertType",
    "AlertStatus", "LastModificationTime", "CreationTime",
)

/** An error answer: status code, the code for `X-Amzn-ErrorType`, and the JSON body. */
private class ApiError(val status: Int, val code: String, val body: ObjectNode) : Exception(code)

private fun obj(vararg members: Pair<String, String>): ObjectNode =
    mapper.createObjectNode().apply { members.forEach { put(it.first, it.second) } }

private fun JsonNode.member(name: String): JsonNode? = get(name)?.takeUnless { it.isNull }

private fun JsonNode.str(name: String): String? = get(name)?.takeIf { it.isTextual }?.asText()

private fun decode(s: String): String = URLDecoder.decode(s, Charsets.UTF_8)

private fun notFound(id: String, type: String) = ApiError(
    404, "ResourceNotFoundException",
    obj("Message" to "$type not found: $id", "ResourceId" to id, "ResourceType" to type),
)

private fun conflict(id: String, type: String, message: String) =
    ApiError(409, "ConflictException", obj("Message" to message, "ResourceId" to id, "ResourceType" to type))

private fun invalid(field: String, problem: String = "is required") = ApiError(
    400, "ValidationException",
    obj("Message" to "$field $problem", "Reason" to "FIELD_VALIDATION_FAILED").apply {
        putArray("Fields").add(obj("Name" to field, "Message" to "$field $problem"))
    },
)

class LookoutMetricsStandIn(seed: Path) {
    // All state is held in this tree, read from the seed file, and in the maps built from it.
    // Changes live only in memory and are lost when the process ends, unlike the hosted service,
    // which keeps its resources.
    private val root = mapper.readTree(seed.toFile()) as ObjectNode
    private val detectors = index("AnomalyDetectors", "AnomalyDetectorArn")
    private val alerts = index("Alerts", "AlertArn")
    private val metricSets = index("MetricSets", "MetricSetArn")

    // Sections keyed by anomaly detector ARN.
    private val executions = section("Executions")
    private val anomalyGroups = section("AnomalyGroups")
    private val dataQualityMetrics = section("DataQualityMetrics")
    private val detectedConfigs = section("DetectedMetricSetConfigs")
    private val feedback = section("Feedback")

    private val tags = section("Tags")
    private val sampleData = section("SampleData")
    private var server: HttpServer? = null

    val endpointUrl: String
        get() = "http://127.0.0.1:${checkNotNull(server) { "stand-in not started" }.address.port}"

    // Listens on plain HTTP on the loopback address only, and port 0 takes any free port. The
    // hosted service is reached over HTTPS.
    fun start(port: Int = 0): LookoutMetricsStandIn {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { exchange -> try { serve(exchange) } finally { exchange.close() } }
        s.start()
        server = s
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun index(name: String, key: String): LinkedHashMap<String, ObjectNode> =
        root.get(name)?.filterIsInstance<ObjectNode>().orEmpty().associateByTo(LinkedHashMap()) { it.str(key)!! }

    private fun section(name: String): ObjectNode = root.get(name) as? ObjectNode ?: root.putObject(name)

    private fun serve(exchange: HttpExchange) {
        // No request header is read, so requests are answered without any signature check. The
        // hosted service rejects requests that are not signed with valid credentials.
        val bytes = exchange.requestBody.readAllBytes()
        val uri = exchange.requestURI
        var status = 200
        val answer = synchronized(this) {
            val node = try {
                dispatch(exchange.requestMethod, uri.rawPath, uri.rawQuery, bytes)
            } catch (e: ApiError) {
                status = e.status
                exchange.responseHeaders.set("X-Amzn-ErrorType", e.code)
                e.body
            } catch (e: Exception) {
                status = 500
                exchange.responseHeaders.set("X-Amzn-ErrorType", "InternalServerException")
                obj("Message" to "stand-in failed: $e")
            }
            mapper.writeValueAsBytes(node)
        }
        exchange.responseHeaders.set("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, answer.size.toLong())
        exchange.responseBody.write(answer)
    }

    private fun dispatch(method: String, rawPath: String, rawQuery: String?, bytes: ByteArray): ObjectNode {
        if (rawPath.startsWith("/tags/")) {
            val arn = decode(rawPath.removePrefix("/tags/"))
            if (arn.isEmpty()) throw invalid("ResourceArn")
            return when (method) {
                "GET" -> listTagsForResource(arn)
                "DELETE" -> untagResource(arn, queryValues(rawQuery, "tagKeys"))
                else -> throw unknownOperation(method, rawPath)
            }
        }
        // Any other route is answered as an unknown operation here, including POST on /tags/ for
        // tagging and the service's create, activate and list calls for detectors, alerts and
        // metric sets, although the hosted service supports them.
        if (method != "POST") throw unknownOperation(method, rawPath)
        val operation = when (rawPath.removePrefix("/")) {
            "BackTestAnomalyDetector" -> this::backTestAnomalyDetector
            "CreateMetricSet" -> this::createMetricSet
            "DeactivateAnomalyDetector" -> this::deactivateAnomalyDetector
            "DeleteAlert" -> this::deleteAlert
            "DeleteAnomalyDetector" -> this::deleteAnomalyDetector
            "DescribeAlert" -> this::describeAlert
            "DescribeAnomalyDetectionExecutions" -> this::describeAnomalyDetectionExecutions
            "DescribeAnomalyDetector" -> this::describeAnomalyDetector
            "DescribeMetricSet" -> this::describeMetricSet
            "DetectMetricSetConfig" -> this::detectMetricSetConfig
            "GetAnomalyGroup" -> this::getAnomalyGroup
            "GetDataQualityMetrics" -> this::getDataQualityMetrics
            "GetFeedback" -> this::getFeedback
            "GetSampleData" -> this::getSampleData
            "ListAlerts" -> this::listAlerts
            "PutFeedback" -> this::putFeedback
            "UpdateAlert" -> this::updateAlert
            "UpdateAnomalyDetector" -> this::updateAnomalyDetector
            "UpdateMetricSet" -> this::updateMetricSet
            else -> throw unknownOperation(method, rawPath)
        }
        return operation(parse(bytes))
    }

    private fun unknownOperation(method: String, path: String) =
        ApiError(404, "UnknownOperationException", obj("Message" to "No operation at $method $path"))

    private fun parse(bytes: ByteArray): ObjectNode {
        if (bytes.isEmpty()) return mapper.createObjectNode()
        val node = try { mapper.readTree(bytes) } catch (e: IOException) { null }
        return node as? ObjectNode ?: throw ApiError(
            400, "ValidationException",
            obj("Message" to "The request body is not a JSON object", "Reason" to "CANNOT_PARSE"),
        )
    }

    private fun queryValues(rawQuery: String?, name: String): List<String> =
        rawQuery.orEmpty().split('&').map { it.split('=', limit = 2) }
            .filter { it.size == 2 && decode(it[0]) == name }
            .map { decode(it[1]) }

    private fun ObjectNode.requireText(name: String): String = str(name) ?: throw invalid(name)

    private fun detector(arn: String) = detectors[arn] ?: throw notFound(arn, "AnomalyDetector")

    private fun alert(arn: String) = alerts[arn] ?: throw notFound(arn, "Alert")

    private fun metricSet(arn: String) = metricSets[arn] ?: throw notFound(arn, "MetricSet")

    private fun items(section: ObjectNode, detectorArn: String): List<ObjectNode> =
        section.get(detectorArn)?.filterIsInstance<ObjectNode>() ?: emptyList()

    private fun anomalyGroup(detectorArn: String, id: String): ObjectNode {
        detector(detectorArn)
        return items(anomalyGroups, detectorArn).find { it.str("AnomalyGroupId") == id }
            ?: throw notFound(id, "AnomalyGroup")
    }

    private fun merge(target: ObjectNode, request: ObjectNode) {
        for ((name, value) in request.properties()) {
            if (!value.isNull) target.set<JsonNode>(name, value)
        }
        target.put("LastModificationTime", Instant.now().epochSecond)
    }

    /** One page of [items]: NextToken is the index of the next item, left out on the last page. */
    private fun page(items: List<JsonNode>, request: ObjectNode, listName: String): ObjectNode {
        // The hosted service's NextToken values are opaque strings. Here, any decimal index from 0
        // to the list's size is accepted.
        val start = request.member("NextToken")?.let { token ->
            token.asText().toIntOrNull()?.takeIf { it in 0..items.size } ?: throw invalid("NextToken", "is not valid")
        } ?: 0
        val max = request.member("MaxResults")?.let { m ->
            m.takeIf { it.isInt && it.intValue() > 0 }?.intValue()
                ?: throw invalid("MaxResults", "must be a positive integer")
        } ?: items.size
        val end = start + minOf(max, items.size - start)
        val answer = mapper.createObjectNode()
        answer.putArray(listName).addAll(items.subList(start, end))
        if (end < items.size) answer.put("NextToken", end.toString())
        return answer
    }

    // Only the detector's Status changes. No back test is run over historical data as the hosted
    // service does, so no executions or anomaly groups are added.
    private fun backTestAnomalyDetector(request: ObjectNode): ObjectNode {
        detector(request.requireText("AnomalyDetectorArn")).put("Status", "BACK_TEST_ACTIVATING")
        return obj()
    }

    private fun createMetricSet(request: ObjectNode): ObjectNode {
        val detectorArn = request.requireText("AnomalyDetectorArn")
        val name = request.requireText("MetricSetName")
        for (member in listOf("MetricList", "MetricSource")) {
            if (request.member(member) == null) throw invalid(member)
        }
        detector(detectorArn)
        if (metricSets.values.any { it.str("AnomalyDetectorArn") == detectorArn && it.str("MetricSetName") == name }) {
            throw conflict(name, "MetricSet", "A metric set named $name already exists for $detectorArn")
        }
        val prefix = detectorArn.substringBefore(":AnomalyDetector:")
        val arn = "$prefix:MetricSet/${detectorArn.substringAfterLast(':')}/$name"
        val now = Instant.now().epochSecond
        metricSets[arn] = request.deepCopy().apply {
            remove("Tags")
            put("MetricSetArn", arn)
            put("CreationTime", now)
            put("LastModificationTime", now)
        }
        (request.get("Tags") as? ObjectNode)?.let { tags.set<JsonNode>(arn, it.deepCopy()) }
        return obj("MetricSetArn" to arn)
    }

    private fun deactivateAnomalyDetector(request: ObjectNode): ObjectNode {
        val arn = request.requireText("AnomalyDetectorArn")
        val detector = detector(arn)
        if (detector.str("Status") != "ACTIVE") {
            throw conflict(arn, "AnomalyDetector", "The detector is ${detector.str("Status")}, not ACTIVE")
        }
        detector.put("Status", "DEACTIVATED")
        return obj()
    }

    private fun deleteAlert(request: ObjectNode): ObjectNode {
        val arn = request.requireText("AlertArn")
        alert(arn)
        alerts.remove(arn)
        tags.remove(arn)
        return obj()
    }

    // The detector's alerts and metric sets go with it.
    private fun deleteAnomalyDetector(request: ObjectNode): ObjectNode {
        val arn = request.requireText("AnomalyDetectorArn")
        detector(arn)
        detectors.remove(arn)
        for (section in listOf(executions, anomalyGroups, dataQualityMetrics, detectedConfigs, feedback, tags)) {
            section.remove(arn)
        }
        for (store in listOf(alerts, metricSets)) {
            store.filterValues { it.str("AnomalyDetectorArn") == arn }.keys.forEach {
                store.remove(it)
                tags.remove(it)
            }
        }
        return obj()
    }

    private fun describeAlert(request: ObjectNode): ObjectNode =
        mapper.createObjectNode().set("Alert", alert(request.requireText("AlertArn")))

    private fun describeAnomalyDetectionExecutions(request: ObjectNode): ObjectNode {
        val arn = request.requireText("AnomalyDetectorArn")
        detector(arn)
        val timestamp = request.str("Timestamp")
        val list = items(executions, arn).filter { timestamp == null || it.str("Timestamp") == timestamp }
        return page(list, request, "ExecutionList")
    }

    private fun describeAnomalyDetector(request: ObjectNode): ObjectNode =
        detector(request.requireText("AnomalyDetectorArn"))

    private fun describeMetricSet(request: ObjectNode): ObjectNode = metricSet(request.requireText("MetricSetArn"))

    // Returns whatever config the seed holds for the detector and does not look at the data source
    // named in the request. The hosted service inspects that data to detect the format, interval
    // and offset.
    private fun detectMetricSetConfig(request: ObjectNode): ObjectNode {
        val arn = request.requireText("AnomalyDetectorArn")
        detector(arn)
        val answer = mapper.createObjectNode()
        detectedConfigs.member(arn)?.let { answer.set<JsonNode>("DetectedMetricSetConfig", it) }
        return answer
    }

    private fun getAnomalyGroup(request: ObjectNode): ObjectNode {
        val id = request.requireText("AnomalyGroupId")
        val group = anomalyGroup(request.requireText("AnomalyDetectorArn"), id)
        return mapper.createObjectNode().set("AnomalyGroup", group)
    }

    private fun getDataQualityMetrics(request: ObjectNode): ObjectNode {
        val arn = request.requireText("AnomalyDetectorArn")
        detector(arn)
        val metricSetArn = request.str("MetricSetArn")?.also { metricSet(it) }
        val list = items(dataQualityMetrics, arn).map { metric ->
            if (metricSetArn == null) return@map metric
            metric.deepCopy().apply {
                val kept = get("MetricSetDataQualityMetricList")?.filter { it.str("MetricSetArn") == metricSetArn }
                putArray("MetricSetDataQualityMetricList").addAll(kept.orEmpty())
            }
        }
        return mapper.createObjectNode().apply { putArray("AnomalyDetectorDataQualityMetricList").addAll(list) }
    }

    private fun getFeedback(request: ObjectNode): ObjectNode {
        val arn = request.requireText("AnomalyDetectorArn")
        val series = request.get("AnomalyGroupTimeSeriesFeedback") as? ObjectNode
            ?: throw invalid("AnomalyGroupTimeSeriesFeedback")
        val groupId = series.str("AnomalyGroupId") ?: throw invalid("AnomalyGroupTimeSeriesFeedback.AnomalyGroupId")
        anomalyGroup(arn, groupId)
        val timeSeriesId = series.str("TimeSeriesId")
        val list = items(feedback, arn)
            .filter { it.str("AnomalyGroupId") == groupId }
            .filter { timeSeriesId == null || it.str("TimeSeriesId") == timeSeriesId }
            .map { it.deepCopy().retain("TimeSeriesId", "IsAnomaly") }
        return page(list, request, "AnomalyGroupTimeSeriesFeedback")
    }

    // Looks up the first listed path in the seed's SampleData section. It does not read objects
    // from S3 with the given role as the hosted service does, and members such as RoleArn and
    // FileFormatDescriptor are not read.
    private fun getSampleData(request: ObjectNode): ObjectNode {
        val source = request.get("S3SourceConfig") as? ObjectNode ?: throw invalid("S3SourceConfig")
        val path = listOf("TemplatedPathList", "HistoricalDataPathList")
            .firstNotNullOfOrNull { list -> source.get(list)?.get(0)?.takeIf { it.isTextual }?.asText() }
            ?: throw invalid("S3SourceConfig.TemplatedPathList")
        return sampleData.get(path) as? ObjectNode ?: throw notFound(path, "SampleData")
    }

    private fun listAlerts(request: ObjectNode): ObjectNode {
        val detectorArn = request.str("AnomalyDetectorArn")?.also { detector(it) }
        val summaries = alerts.filterValues { detectorArn == null || it.str("AnomalyDetectorArn") == detectorArn }
            .map { (arn, alert) ->
                alert.deepCopy().retain(ALERT_SUMMARY_MEMBERS).apply {
                    tags.member(arn)?.let { set<JsonNode>("Tags", it) }
                }
            }
        return page(summaries, request, "AlertSummaryList")
    }

    private fun putFeedback(request: ObjectNode): ObjectNode {
        val arn = request.requireText("AnomalyDetectorArn")
        val given = request.get("AnomalyGroupTimeSeriesFeedback") as? ObjectNode
            ?: throw invalid("AnomalyGroupTimeSeriesFeedback")
        val groupId = given.str("AnomalyGroupId") ?: throw invalid("AnomalyGroupTimeSeriesFeedback.AnomalyGroupId")
        val timeSeriesId = given.str("TimeSeriesId") ?: throw invalid("AnomalyGroupTimeSeriesFeedback.TimeSeriesId")
        val isAnomaly = given.get("IsAnomaly")?.takeIf { it.isBoolean }?.booleanValue()
            ?: throw invalid("AnomalyGroupTimeSeriesFeedback.IsAnomaly")
        anomalyGroup(arn, groupId)
        val entry = obj("AnomalyGroupId" to groupId, "TimeSeriesId" to timeSeriesId).put("IsAnomaly", isAnomaly)
        val list = feedback.get(arn) as? ArrayNode ?: feedback.putArray(arn)
        val at = list.indexOfFirst { it.str("AnomalyGroupId") == groupId && it.str("TimeSeriesId") == timeSeriesId }
        if (at >= 0) list.set(at, entry) else list.add(entry)
        return obj()
    }

    private fun updateAlert(request: ObjectNode): ObjectNode {
        val arn = request.requireText("AlertArn")
        merge(alert(arn), request)
        return obj("AlertArn" to arn)
    }

    private fun updateAnomalyDetector(request: ObjectNode): ObjectNode {
        val arn = request.requireText("AnomalyDetectorArn")
        merge(detector(arn), request)
        return obj("AnomalyDetectorArn" to arn)
    }

    private fun updateMetricSet(request: ObjectNode): ObjectNode {
        val arn = request.requireText("MetricSetArn")
        merge(metricSet(arn), request)
        return obj("MetricSetArn" to arn)
    }

    private fun listTagsForResource(arn: String): ObjectNode {
        requireKnown(arn)
        return mapper.createObjectNode().set("Tags", tags.member(arn) ?: mapper.createObjectNode())
    }

    private fun untagResource(arn: String, keys: List<String>): ObjectNode {
        requireKnown(arn)
        (tags.get(arn) as? ObjectNode)?.remove(keys)
        return obj()
    }

    private fun requireKnown(arn: String) {
        if (arn !in detectors && arn !in alerts && arn !in metricSets && !tags.has(arn)) {
            throw notFound(arn, arn.split(':').getOrNull(5)?.substringBefore('/') ?: "Resource")
        }
    }
}

fun main(args: Array<String>) {
    require(args.size >= 2) { "usage: <port> <seed.json>" }
    val standIn = LookoutMetricsStandIn(Path.of(args[1])).start(args[0].toInt())
    println(standIn.endpointUrl)
    // The server runs on its own thread; keep the process alive until it is killed.
    Thread.currentThread().join()
}
