/*
 * Declares StyleRange, a class with no members of its own.
 */
package jetbrains.youtrack.parser.base;

public class StyleRange {
}
