/*
 * Decides whether it can build an executor for a command type and field within a command context,
 * and builds one, possibly returning null.
 */
package jetbrains.youtrack.api.commands

import jetbrains.youtrack.api.context.ICommandContext
import jetbrains.youtrack.api.parser.IField
import jetbrains.youtrack.api.parser.Suggestable
import jetbrains.youtrack.core.persistent.issue.XdProject

public interface ICommandExecutorFactory : Suggestable {

    public fun canCreateExecutor(context: ICommandContext, commandType: PredefinedCommandType?, field: IField?, isSuggest: Boolean): Boolean

    /**
     * By default this returns all of the context's projects when canCreateExecutor accepts the
     * arguments and an empty set otherwise, so overriding only canCreateExecutor keeps the two
     * consistent.
     */
    public fun getProjectsForExecutor(context: ICommandContext, commandType: PredefinedCommandType?, field: IField?, isSuggest: Boolean): Set<XdProject> = if (canCreateExecutor(context, commandType, field, isSuggest)) context.projects else emptySet()

    public fun create(commandList: ICommandList, commandType: PredefinedCommandType?, field: IField?, ctx: ICommandContext): ICommandExecutor?
}
