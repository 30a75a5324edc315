/*
 * Spring component that holds every injected ActionsProvider and answers which actions exist or
 * apply for projects, issues or single entities. getApplicableIssueActions derives the distinct
 * projects from the issues, collects issue actions through getAllIssueActions, then keeps only
 * those applicable to every issue.
 */
package jetbrains.youtrack.api.plugin.action

import jetbrains.youtrack.core.annotations.LocalScoped
import jetbrains.youtrack.core.persistent.issue.XdIssue
import jetbrains.youtrack.core.persistent.issue.XdProject

import kotlinx.dnq.XdEntity

import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Component

@LocalScoped
@Component("actionProviders")
public class ActionsProviders {
   @Autowired
   public lateinit var providers: List<ActionsProvider>

   /**
    * distinct runs per provider, so an action returned by two providers appears twice; actions
    * that are not IssueActions are dropped.
    */
   public fun getAllIssueActions(projects: Iterable<XdProject>): Iterable<IssueAction> =
        providers.flatMap {
            provider ->
            projects.flatMap {
                project ->
                provider.getActions(project)
            }.distinct().filterIsInstance<IssueAction>()
        }

    public fun getApplicableIssueActions(
        issues: Iterable<XdIssue>,
        checkGuards: Boolean = true): Iterable<IssueAction> {
        val projects = issues.map { it.project }.distinct()
        val actions = getAllIssueActions(projects)
        // With no issues the project list is empty, so the result is empty even though all() would
        // be true.
        return actions.filter {
            action ->
            issues.all {
                action.isApplicable(it, it.project, checkGuards)
            }
        }
    }

    /**
     * Unlike the issue variants, there is no deduplication and isApplicable runs with its default
     * checkGuards.
     */
    public fun getApplicableActions(target: XdEntity, project: XdProject): Iterable<EntityAction> =
            providers.flatMap {
                it.getActions(project)
            }.filter { it.isApplicable(target, project) }
}
