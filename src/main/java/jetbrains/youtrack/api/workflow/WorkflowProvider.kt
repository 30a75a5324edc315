/*
 * Attaches workflows to a project, either one by name or those marked for automatic attachment.
 */
package jetbrains.youtrack.api.workflow

import jetbrains.youtrack.core.persistent.issue.XdProject

interface WorkflowProvider {

    fun attachAutoAttachedWorkflows(project: XdProject)

    fun attachWorkflow(name: String, project: XdProject)
}
