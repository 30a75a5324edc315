/*
 * Logic exception whose getLocalizedMessage returns the separate UI text, while the log message
 * and cause go to the base class; it also keeps the rule's full name.
 */
package jetbrains.youtrack.api.workflow

import jetbrains.youtrack.core.LogicException

class WorkflowUILogicException(logMessage: String, localizedMessage: String, val ruleFullName: String, e: Exception) : LogicException(logMessage, e) {
    private val uiMessage = localizedMessage
    override fun getLocalizedMessage(): String = uiMessage
}
