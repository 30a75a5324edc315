/*
 * Contract for checking whether a project or issue has a VCS processor, and for building an
 * optional link string from a sha1 and project.
 */
package jetbrains.youtrack.api.vcs

import jetbrains.youtrack.core.persistent.issue.XdIssue
import jetbrains.youtrack.core.persistent.issue.XdProject

interface IssueVcsChangesLinksProvider {
    fun hasProcessor(project: XdProject): Boolean

    fun hasAccessibleProcessor(issue: XdIssue): Boolean

    fun createLink(sha1: String, project: XdProject): String?
}
