/*
 * Mutable SuggestItem whose protected fields are written through setters or directly by
 * subclasses. caretPosition, prefix and suffix have getters but no setters here, so only code that
 * can reach the protected fields sets them. Otherwise, the ints keep 0 and the strings keep null.
 * Two flags that SuggestItem lacks, htmlDescription and complete, start as false and can be
 * reached only through this class.
 */
package jetbrains.youtrack.parser.base;

public class SuggestItemImpl implements SuggestItem {
  protected String option;
  protected String description;
  protected int completionStart;
  protected int completionEnd;
  protected int matchingStart;
  protected int matchingEnd;
  /**
   * With no setter here, this stays 0 unless a subclass or a class in the same package assigns it.
   */
  protected int caretPosition;
  protected String prefix;
  protected String suffix;
  protected String group;
  protected String icon;
  protected String auxiliaryIcon;
  /**
   * Not part of SuggestItem, so code that holds only the interface type cannot read this flag.
   */
  protected boolean htmlDescription;
  protected boolean complete;

  public String getOption() {
    return option;
  }

  public void setOption(String option) {
    this.option = option;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public int getCompletionStart() {
    return completionStart;
  }

  public void setCompletionStart(int completionStart) {
    this.completionStart = completionStart;
  }

  public int getCompletionEnd() {
    return completionEnd;
  }

  public void setCompletionEnd(int completionEnd) {
    this.completionEnd = completionEnd;
  }

  public int getMatchingStart() {
    return matchingStart;
  }

  public void setMatchingStart(int matchingStart) {
    this.matchingStart = matchingStart;
  }

  public int getMatchingEnd() {
    return matchingEnd;
  }

  public void setMatchingEnd(int matchingEnd) {
    this.matchingEnd = matchingEnd;
  }

  public int getCaretPosition() {
    return caretPosition;
  }

  public String getPrefix() {
    return prefix;
  }

  public String getSuffix() {
    return suffix;
  }

  public String getGroup() {
    return group;
  }

  public void setGroup(String group) {
    this.group = group;
  }

  public String getIcon() {
    return icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public String getAuxiliaryIcon() {
    return auxiliaryIcon;
  }

  public void setAuxiliaryIcon(String auxiliaryIcon) {
    this.auxiliaryIcon = auxiliaryIcon;
  }

  public boolean isHtmlDescription() {
    return htmlDescription;
  }

  public void setHtmlDescription(boolean htmlDescription) {
    this.htmlDescription = htmlDescription;
  }

  public boolean isComplete() {
    return complete;
  }

  public void setComplete(boolean complete) {
    this.complete = complete;
  }

  @Override
  public String toString() {
    // Prints the completion range as half-open; for option "abc", start 2, end 5 and no
    // description, the result is "abc [2, 5)". A null option prints as "null", and a description
    // is appended after a space.
    return option + " [" + completionStart + ", " + completionEnd + ")" + (description == null ? "" : " " + description);
  }
}
