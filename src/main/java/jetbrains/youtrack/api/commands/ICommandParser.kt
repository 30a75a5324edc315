/*
 * Turns command text into an ICommandList using the given prefix trees and command context.
 */
package jetbrains.youtrack.api.commands

import jetbrains.youtrack.api.context.ICommandContext
import jetbrains.youtrack.api.parser.IPrefixTreesData

public interface ICommandParser {

    public fun parse(data: IPrefixTreesData, command: String?, ctx: ICommandContext): ICommandList
}
