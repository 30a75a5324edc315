package jetbrains.youtrack.api.parser

import jetbrains.youtrack.api.context.ICommandContext
import jetbrains.youtrack.core.persistent.issue.XdProject

/**
 * Holds local information about parsing. This information should not be present in the query search tree.
 */
class LocalContext(
    var projects: Set<XdProject>? = null,
    var fields: Iterable<IField>? = null,
    var commandContext: ICommandContext? = null
)
