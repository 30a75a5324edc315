/*
 * Gives the CC email addresses for a comment or an issue, and tells whether an issue has an email
 * channel.
 */
package jetbrains.youtrack.api.heldesk

import jetbrains.youtrack.core.persistent.XdComment
import jetbrains.youtrack.core.persistent.issue.XdIssue

interface HelpdeskEmailChannel {
    fun getCCEmailsFor(comment: XdComment): List<String>
    fun getCCEmailsFor(issue: XdIssue): List<String>
    fun hasEmailChannel(issue: XdIssue): Boolean
}
