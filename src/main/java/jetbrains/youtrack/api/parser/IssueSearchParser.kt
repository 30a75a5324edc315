/*
 * Narrows the generic search parser to issues, so parsing yields an issue-specific result.
 */
package jetbrains.youtrack.api.parser

import jetbrains.youtrack.api.context.ISearchContext
import jetbrains.youtrack.core.persistent.issue.XdIssue
import jetbrains.youtrack.core.persistent.issue.XdIssueFolder

interface IssueSearchParser : Parser<XdIssue> {
    /**
     * Overrides cannot redeclare defaults, so strict still defaults to true, inherited from
     * Parser.
     */
    override fun parse(folders: Iterable<XdIssueFolder>?, query: String?, context: ISearchContext, strict: Boolean): IssuesParseResult
}
