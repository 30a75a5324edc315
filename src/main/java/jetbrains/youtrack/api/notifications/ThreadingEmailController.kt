/*
 * Contract that takes an issue and string headers and returns a string for email threading.
 */
package jetbrains.youtrack.api.notifications

import jetbrains.youtrack.core.persistent.issue.XdIssue

interface ThreadingEmailController {
    fun includeInEmailThread(issue: XdIssue, headers: Map<String, String>): String
}
