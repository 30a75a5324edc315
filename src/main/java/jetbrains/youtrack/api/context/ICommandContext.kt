/*
 * Extends the shared context with what a command works on, the selected issues and projects, and
 * with checks of what may be done to them. Most checks are phrased over that current selection, as
 * read-only properties or predicates. The inherited project set is narrowed to non-null here, so
 * command callers need no null handling for it.
 */
package jetbrains.youtrack.api.context

import jetbrains.exodus.entitystore.Entity
import jetbrains.youtrack.core.persistent.issue.XdIssue
import jetbrains.youtrack.core.persistent.issue.XdIssueFolder
import jetbrains.youtrack.core.persistent.issue.XdProject
import jetbrains.youtrack.core.persistent.user.XdUser
import jetbrains.youtrack.core.persistent.user.XdUserGroup
import jetbrains.youtrack.core.security.IssueFieldAccess
import jetbrains.youtrack.core.security.loggedInUser
import kotlinx.dnq.query.XdQuery

interface ICommandContext : IContext {

    var selectedIssues: Iterable<XdIssue>

    fun setSelectedProjects(selectedProjects: Iterable<XdProject>)

    /**
     * Applies the predicate across the selected projects and returns one Boolean for the whole
     * selection.
     */
    fun allSelectedProjects(function: (XdProject) -> Boolean): Boolean

    fun allSelectedIssues(function: (XdIssue) -> Boolean): Boolean

    /**
     * Takes the field access wanted per project; failForMissingProject, true unless passed, lets
     * the caller choose how a project absent from the map is treated.
     */
    fun canUpdateIssueFields(operations: Map<XdProject, IssueFieldAccess>, failForMissingProject: Boolean = true): Boolean

    fun containsDrafts(): Boolean

    val canReadSelectedIssues: Boolean

    val canUpdateSelectedIssues: Boolean

    val canUpdateWatchers: Boolean

    val canDeleteSelectedIssues: Boolean

    val canLinkSelectedIssues: Boolean

    val canCommentInSelectedProjects: Boolean

    /**
     * Defaults to the logged-in user, so another user must be passed explicitly.
     */
    fun canReadIssuesInSelectedProjects(user: XdUser = loggedInUser): Boolean

    fun selectedIssuesContainTag(tag: XdIssueFolder): Boolean

    val isSelectedIssuesFromSameProject: Boolean

    val isReporterOfAllSelectedIssues: Boolean

    fun canTagUntagSelectedIssues(tag: XdIssueFolder): Boolean

    fun canBeSetAsVisibleFor(group: XdUserGroup): Boolean

    /**
     * The prototype may be null; outward selects the link direction.
     */
    fun getLinkedIssues(prototype: Entity?, outward: Boolean): XdQuery<XdIssue>

    // narrowed to a non-null set of projects
    override val projects: Set<XdProject>
}
