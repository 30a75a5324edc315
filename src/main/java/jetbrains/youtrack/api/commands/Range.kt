/*
 * A span given by start and end positions and an Int type code.
 */
package jetbrains.youtrack.api.commands

public interface Range {
    public val start: Int
    public val end: Int
    public val type: Int
}
