/*
 * Declares AgileReportsRestPlugin, an interface with no members of its own.
 */
package jetbrains.youtrack.api.reports.agile

interface AgileReportsRestPlugin
