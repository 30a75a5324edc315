/*
 * Declares ExportDataSource, an interface with no members of its own.
 */
package jetbrains.youtrack.api.reports

interface ExportDataSource
