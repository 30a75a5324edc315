package jetbrains.youtrack.api.commands

import jetbrains.youtrack.api.context.ICommandContext
import jetbrains.youtrack.api.parser.IField

/**
 * The interface to provide quick fixes for command errors.
 * It enabled with Spring beans and discover errors based on field and value,
 * it generates CommandQuickFix object or null, if it can't discover problem.
 */
public interface CommandQuickFixProvider {

    /**
     * Suggests fixes for field and value.
     * returns list of fixes or null, if these field and value are not suitable for this fix provider.
     */
    public fun provideFixes(field: IField?, value: String?, context: ICommandContext): Collection<CommandQuickFix>?
}
