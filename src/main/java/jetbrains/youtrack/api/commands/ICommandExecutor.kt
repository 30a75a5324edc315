/*
 * Runs one parsed command against an issue, describes it and exposes the field it acts on.
 */
package jetbrains.youtrack.api.commands

import jetbrains.youtrack.api.parser.IField
import jetbrains.youtrack.api.parser.IFieldValue
import jetbrains.youtrack.core.persistent.issue.XdIssue

public interface ICommandExecutor {

    public fun getDebugDescription(): String?

    public fun getPresentation(): String?

    public fun execute(issue: XdIssue)

    public fun getField(): IField?

    public fun isTailCommand(): Boolean

    /**
     * Defaults to no values, so executors that use none need not override it.
     */
    public val usedValues: Iterable<IFieldValue<*>>
        get() = emptyList()
}
