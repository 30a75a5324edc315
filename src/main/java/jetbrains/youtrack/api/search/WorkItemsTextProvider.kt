/*
 * Declares a way to produce text from an issue's work items.
 */
package jetbrains.youtrack.api.search

import jetbrains.youtrack.core.persistent.issue.XdIssue

interface WorkItemsTextProvider {
  fun getWorkItemsText(issue: XdIssue): String
}
