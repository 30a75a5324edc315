/*
 * Read-only description of one suggestion: option text and description, completion and matching
 * index pairs, caret position, prefix, suffix, group and two icons.
 */
package jetbrains.youtrack.parser.base;

public interface SuggestItem {
  String getOption();

  String getDescription();

  int getCompletionStart();

  int getCompletionEnd();

  int getMatchingStart();

  int getMatchingEnd();

  int getCaretPosition();

  String getPrefix();

  String getSuffix();

  String getGroup();

  String getIcon();

  String getAuxiliaryIcon();
}
