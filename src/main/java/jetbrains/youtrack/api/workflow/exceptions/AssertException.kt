/*
 * Models a failed workflow assertion as a WorkflowException. Each constructor either builds a
 * LocalizationObject or accepts one, then passes it to the base class with the target entity, the
 * rule name and an optional cause.
 */
package jetbrains.youtrack.api.workflow.exceptions

import jetbrains.youtrack.core.l10n.LocalizationObject
import kotlinx.dnq.XdEntity

class AssertException : WorkflowException {
    constructor(target: XdEntity?, ruleFqName: String?, l10nObject: LocalizationObject) : super(target, ruleFqName, l10nObject)

    /**
     * A null message becomes an empty string, so the {0} argument of the assertion-error key
     * always has a value.
     */
    constructor(target: XdEntity?, ruleFqName: String?, message: String?) : this(
        target,
        ruleFqName,
        LocalizationObject("AssertException.Assertion_error_caused_by_{0}", message ?: ""))

  /**
   * The base class builds the text from e.message here, so this message reads as a workflow error
   * and not as an assertion error.
   */
  constructor(target: XdEntity, ruleFqName: String, e: Exception) : super(target, ruleFqName, e)

  constructor(target: XdEntity, ruleFqName: String, l10nObject: LocalizationObject, e: Exception?) : super(
        target,
        ruleFqName,
        l10nObject,
        e)
}
