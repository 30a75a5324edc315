/*
 * Exposes one issue field to notification code as name, value and type text, optional colours and
 * flags, with visibility decided per issue.
 */
package jetbrains.youtrack.api.notifications

import jetbrains.youtrack.core.persistent.issue.XdIssue

interface NotificationFieldAdapter {
    val name: String
    val value: String
    val backgroundColor: String?
    val foregroundColor: String?
    val isMultiValue: Boolean
    val isReadAccessible: Boolean
    val isUsingMarkup: Boolean
    val type: String

    fun isVisibleInIssue(issue: XdIssue): Boolean
}
