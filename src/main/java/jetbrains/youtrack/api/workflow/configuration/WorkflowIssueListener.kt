/*
 * Store session listener that can plan statemachine time events for an issue and exposes a
 * thread-local toggle; top-level helpers look the listener up by bean name, one returning only its
 * toggle.
 */
package jetbrains.youtrack.api.workflow.configuration

import jetbrains.exodus.database.TransientStoreSessionListener
import jetbrains.youtrack.api.application.ThreadLocalToggle
import jetbrains.youtrack.core.persistent.issue.XdIssue
import jetbrains.youtrack.spring.runtime.ServiceLocator

interface WorkflowIssueListener : TransientStoreSessionListener {
    fun planStatemachineTimeEvents(issue: XdIssue)

    val disabled: ThreadLocalToggle
}

fun getWorkflowIssueListener(): WorkflowIssueListener {
    return ServiceLocator.getBean("workflowIssueListener") as WorkflowIssueListener
}

fun getWorkflowIssueListenerDisabled(): ThreadLocalToggle {
    // Looks the bean up on every call; nothing is cached.
    return getWorkflowIssueListener().disabled
}
