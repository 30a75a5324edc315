/*
 * An action on an entity within a project, with a name, description, optional input declaration,
 * execution, and an applicability check whose guard checking defaults on.
 */
package jetbrains.youtrack.api.plugin.action

import jetbrains.youtrack.core.persistent.issue.XdProject

import kotlinx.dnq.XdEntity

public interface EntityAction {
    val name: String
    val description: String
    val userInputDeclaration: UserInputDeclaration?
    public fun execute(target: XdEntity, project: XdProject, evaluationParameter: Any? = null)
    public fun isApplicable(target: XdEntity, project: XdProject, checkGuards: Boolean = true): Boolean
}
