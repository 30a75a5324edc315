/*
 * Fetches the data exporter factory and the agile reports plugin from the service locator by bean
 * name, casting each to its type.
 */
package jetbrains.youtrack.api.reports

import jetbrains.youtrack.api.reports.agile.AgileReportsRestPlugin
import jetbrains.youtrack.spring.runtime.ServiceLocator

fun getDataExporterFactory(): DataExporterFactory = ServiceLocator.getBean("dataExporterFactory") as DataExporterFactory

fun getAgileReportsRestPlugin(): AgileReportsRestPlugin = ServiceLocator.getBean("agileReportsRestPlugin") as AgileReportsRestPlugin
