/*
 * String constants used as prefix-tree keys, one per kind of parsed value; each value equals its
 * constant's name.
 */
package jetbrains.youtrack.api.parser;

public class PrefixTreeKeys {
  public static final String DATE_TIME = "DATE_TIME";
  public static final String DATE_PERIOD = "DATE_PERIOD";
  public static final String ISSUE_ID = "ISSUE_ID";
  public static final String CATEGORY = "CATEGORY";
  public static final String CUSTOM = "CUSTOM";
  public static final String INTEGER = "INTEGER";
  public static final String OPEN_RANGE = "OPEN_RANGE";
  public static final String TEXT = "TEXT";

  /**
   * Private so this constants holder cannot be instantiated.
   */
  private PrefixTreeKeys() {
  }
}
