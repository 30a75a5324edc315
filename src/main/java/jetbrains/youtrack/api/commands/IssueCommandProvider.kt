/*
 * Supplies the command strings that apply to a given issue.
 */
package jetbrains.youtrack.api.commands

import jetbrains.youtrack.core.persistent.issue.XdIssue

public interface IssueCommandProvider {
    public fun getCommands(issue: XdIssue): Collection<String>
}
