/*
 * Signals that an issue lacks a required field, keeping the field name and a localized message
 * keyed on it.
 */
package jetbrains.youtrack.api.workflow.exceptions

import jetbrains.youtrack.core.l10n.LocalizationObject
import jetbrains.youtrack.core.persistent.issue.XdIssue

class FieldRequiredException : WorkflowException {

  /**
   * Redeclared with the narrower XdIssue type; both constructors assign it and also hand the same
   * issue to the base class.
   */
  override val target: XdIssue
  val fieldName: String

  constructor(issue: XdIssue, ruleFqName: String?, fieldName: String) : super(issue, ruleFqName,
      LocalizationObject("FieldRequiredException.{0}_is_required", fieldName)) {
    target = issue
    this.fieldName = fieldName
  }

  /**
   * The extra details text fills the {1} argument, after the field name.
   */
  constructor(issue: XdIssue, ruleFqName: String?, fieldName: String, message: String) : super(issue,
      ruleFqName, LocalizationObject("FieldRequiredException.{0}_is_required_details_{1}", fieldName, message)) {
    target = issue
    this.fieldName = fieldName
  }
}
