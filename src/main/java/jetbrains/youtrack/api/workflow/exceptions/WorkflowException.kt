/*
 * Base exception for workflow rule failures that records the entity and rule name and sends a
 * localized message and optional cause to LocalizedLogicException.
 */
package jetbrains.youtrack.api.workflow.exceptions

import jetbrains.youtrack.core.l10n.LocalizationObject
import jetbrains.youtrack.core.l10n.LocalizedLogicException
import kotlinx.dnq.XdEntity

open class WorkflowException(open val target: XdEntity?, val ruleFullName: String?,
                    l10nObject: LocalizationObject, e: Exception? = null) : LocalizedLogicException(l10nObject, e) {

  /**
   * Takes its message from the cause's own text, using an empty string when that text is null.
   */
  constructor(issue: XdEntity, ruleFqName: String, e: Exception) : this(issue, ruleFqName,
      LocalizationObject("WorkflowException.Workflow_error_caused_by_{0}", e.message ?: ""), e)
}
