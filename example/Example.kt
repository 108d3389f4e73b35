// Starts the service stand-in with the seed store, then lists, describes and updates alerts.
import aws.sdk.kotlin.services.lookoutmetrics.LookoutMetricsClient
import aws.sdk.kotlin.services.lookoutmetrics.model.DescribeAlertRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.ListAlertsRequest
import aws.sdk.kotlin.services.lookoutmetrics.model.UpdateAlertRequest
import aws.sdk.kotlin.services.lookoutmetrics.standin.LookoutMetricsStandIn
import kotlinx.coroutines.runBlocking
import java.nio.file.Path

fun main() = runBlocking {
    // Path.of resolves a relative path against the working directory, so the example must run from
    // the directory that contains stubs. start() returns the running service whose endpointUrl and
    // stop() are used below.
    val service = LookoutMetricsStandIn(Path.of("stubs/service/seed.json")).start()
    try {
        val client = LookoutMetricsClient { endpointUrl = service.endpointUrl }
        // orEmpty turns a null alertSummaryList into an empty list, so printing is skipped instead
        // of failing. With no alerts, first() below then throws NoSuchElementException.
        val alerts = client.listAlerts(ListAlertsRequest { }).alertSummaryList.orEmpty()
        alerts.forEach { println("alert: ${it.alertName} (${it.alertType}, ${it.alertStatus}) ${it.alertArn}") }

        val arn = alerts.first().alertArn
        println("described: " + client.describeAlert(DescribeAlertRequest { alertArn = arn }).alert)
        client.updateAlert(UpdateAlertRequest {
            alertArn = arn
            alertDescription = "Revenue alert, updated by the example"
            alertSensitivityThreshold = 80
        })
        println("updated: " + client.describeAlert(DescribeAlertRequest { alertArn = arn }).alert)
    } finally {
        // Runs even when a call above throws, so the service is stopped on both paths.
        service.stop()
    }
}
