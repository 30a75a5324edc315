/*
 * Supplies the EntityActions available for a given project.
 */
package jetbrains.youtrack.api.plugin.action

import jetbrains.youtrack.core.persistent.issue.XdProject

public interface ActionsProvider {
    fun getActions(project: XdProject): Iterable<EntityAction>
}
