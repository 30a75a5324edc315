/*
 * Entry point for command handling. It parses command text into an ICommandList, offers
 * completions at a caret position, and executes commands against an issue, returning the list so
 * callers can check its errors.
 */
package jetbrains.youtrack.api.commands

import jetbrains.youtrack.api.context.ICommandContext
import jetbrains.youtrack.core.persistent.issue.XdIssue
import jetbrains.youtrack.core.persistent.user.XdUserGroup
import jetbrains.youtrack.parser.base.SuggestItem

/**
 * Interface, which allows to parse and execute commands
 */
public interface CommandService {

    /**
     * Parses command string for a given context
     */
    public fun parse(command: String?, context: ICommandContext): ICommandList

    public fun parse(command: String?, issue: XdIssue): ICommandList

    /**
     * Suggestions work on an already parsed ICommandList, so parse must run first to produce it.
     */
    public fun suggest(commandList: ICommandList, caret: Int, maxSuggestions: Int): Iterable<SuggestItem>

    /**
     * Full form of execute, taking an optional comment, a group and a silent flag; the
     * two-argument overload below takes only the issue and command text.
     */
    public fun execute(
            issue: XdIssue,
            command: String?,
            comment: String?,
            group: XdUserGroup?,
            silent: Boolean
    ): ICommandList

    public fun execute(issue: XdIssue, command: String?): ICommandList

    public fun createCommandFromIssue(issue: XdIssue): Iterable<String>

    public val suggestLimit: Int
}
