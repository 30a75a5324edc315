package jetbrains.youtrack.api.workflow

import jetbrains.youtrack.core.LogicException

/**
 * logMessage becomes the exception message. localizedMessage overrides the text shown separately.
 */
class WorkflowUILogicException(logMessage: String, override val localizedMessage: String, val ruleFullName: String, e: Exception) : LogicException(logMessage, e)
