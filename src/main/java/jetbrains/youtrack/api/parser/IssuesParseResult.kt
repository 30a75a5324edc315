package jetbrains.youtrack.api.parser

import jetbrains.exodus.entitystore.EntityId
import jetbrains.youtrack.core.persistent.issue.XdIssue
import jetbrains.youtrack.core.persistent.issue.XdIssueFolder
import jetbrains.youtrack.core.persistent.issue.XdProject
import kotlinx.dnq.query.XdQuery

/**
 * Represents a result of parsing query for [XdIssue]-s.
 */
interface IssuesParseResult : IParseResult<XdIssue> {
    /**
     * Gets all saved queries.
     */
    val savedQueries: Iterable<XdIssueFolder>

    /**
     * Using document query and extract positive in parse result projects and issues
     */
    val issuesAndPositiveProjects: Pair<XdQuery<XdIssue>, Set<EntityId>>

    /**
     * Gets private projects of the parse result.
     */
    val privateProjects: Collection<XdProject>

    fun shouldIgnoreUnresolvedSetting(): Boolean
}
