/*
 * Gathers issue actions from every autowired IssueActionsProvider and narrows them to those
 * applicable to a given set of issues.
 */
package jetbrains.youtrack.api.plugin.action

import jetbrains.youtrack.api.webr.LocalScoped
import jetbrains.youtrack.core.persistent.issue.XdIssue
import jetbrains.youtrack.core.persistent.issue.XdProject
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Component

@Component("issueActionsProviders")
@LocalScoped
public class IssueActionsProviders  {
    @Autowired
    lateinit public var providers:List<IssueActionsProvider>


    public fun getAllActions(projects:Iterable<XdProject>):Iterable<IssueAction> =
        providers.flatMap { it.getActions(projects) }

    public fun getApplicableActions(issues:Iterable<XdIssue>):Iterable<IssueAction> {
        // Distinct keeps repeated projects out of the list passed to each provider.
        val projects = issues.map { it.project }.distinct()
        val actions = getAllActions(projects)

        // An action is kept only if it applies to every issue; with no issues, every returned
        // action passes.
        return actions.filter { action -> issues.all { action.isApplicable(it, it.project) } }
    }
}
