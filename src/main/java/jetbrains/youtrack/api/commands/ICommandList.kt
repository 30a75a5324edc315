/*
 * Result of parsing a command string. It holds the tokens, cells and commands, plus the context
 * and prefix trees used to parse them. It can execute the commands, give suggestions at a cursor
 * position and report errors or a delete-issue command.
 */
package jetbrains.youtrack.api.commands

import jetbrains.youtrack.api.context.ICommandContext
import jetbrains.youtrack.api.parser.IField
import jetbrains.youtrack.api.parser.IPrefixTreesData
import jetbrains.youtrack.parser.api.IWord
import jetbrains.youtrack.parser.base.SuggestItem

public interface ICommandList {
    public val text: String

    public val tokens: List<IWord>
    public fun getCell(index: Int): ICell?
    public fun getCellIndex(cell: ICell): Int

    public val lastCell: ICell?

    public fun addCommand(command: ICommand?)
    public fun removeCommand(command: ICommand?)

    public val commands: Iterable<ICommand>

    public val validCommands: Iterable<ICommand>

    public fun getCommandExecutor(category: IField): ICommandExecutor?

    public val cells: Iterable<ICell>

    public fun execute()
    /**
     * Overload that takes an explicit flushPages flag; the no-argument form leaves that choice to
     * the implementation.
     */
    public fun execute(flushPages: Boolean)

    public val context: ICommandContext

    public val prefixTrees: IPrefixTreesData

    public val debugDescription: String

    public fun getSuggestions(cursorPos: Int): Iterable<SuggestItem>

    public fun hasErrors(): Boolean

    public fun hasDeleteIssueCommand(): Boolean

    public companion object {
        /**
         * Fixed at 1000 in the companion object so callers can read it without an instance.
         */
        public const val MAX_ISSUES_PER_TRAN: Int = 1000
    }
}
