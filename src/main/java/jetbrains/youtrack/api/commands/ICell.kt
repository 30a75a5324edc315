/*
 * A parsed span of command text, also a Range. It may hold a command and carries suggestions, an
 * error flag, an underline style and quick fixes.
 */
package jetbrains.youtrack.api.commands

import jetbrains.youtrack.parser.base.SuggestItem

public interface ICell : Range {

    public fun containsPos(pos: Int): Boolean
    public var command: ICommand?

    public fun getSuggestions(pos: Int): Iterable<SuggestItem>

    public val debugDescription: String?
    public val text: String?

    public fun isError(): Boolean
    public val startToken: Int

    public val underlineStyle: String

    public val quickFix: Collection<CommandQuickFix>

    /**
     * Kind codes for cells, in the Int form that Range.type uses; the values run from 2 to 5.
     */
    public companion object {
        public const val NORMAL_TYPE: Int = 2
        public const val ERROR_TYPE: Int = 3
        public const val SPACE_TYPE: Int = 4
        public const val INSUFFIENT_PERMISSIONS_TYPE: Int = 5
    }
}
