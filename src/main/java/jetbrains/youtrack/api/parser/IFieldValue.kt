package jetbrains.youtrack.api.parser

import jetbrains.youtrack.api.commands.PredefinedCommandType
import jetbrains.youtrack.api.context.IContext
import jetbrains.youtrack.api.context.ISearchContext
import jetbrains.youtrack.core.persistent.user.XdUser
import jetbrains.youtrack.core.security.loggedInUserOrNull

/**
 * This implementation of [Suggestable] in addition extracts values for different fields.
 */
interface IFieldValue<V> : Suggestable {
    /**
     * May be null, so callers must check it. The default user argument of isAccessible and
     * getDisplayName is getLoggedInUserOrNull()!!. Calling either without a user while nobody is
     * logged in therefore throws NullPointerException, so pass the user explicitly when there may
     * be no logged-in user.
     */
    val aloneField: IField?

    /**
     * Gets user context independent value of the field.
     */
    val fieldValue: V?

    fun matchesContext(context: ISearchContext): Boolean

    /**
     * Gets user context independent string representation of the value for query printing.
     */
    val rangeEndName: String?

    /**
     * Returns true if the value could not be used in ranges.
     */
    val isUnintersectable: Boolean

    /**
     * Whether the field value should be suggested for text search results
     */
    fun shouldSuggest(): Boolean

    /**
     * Whether the field value should be suggested for text search results for the specific predefined command type
     */
    fun shouldSuggest(command: PredefinedCommandType?): Boolean

    /**
     * Checks whenever this IFieldValue is accessible in the context
     */
    fun isAccessible(context: IContext, user: XdUser = loggedInUserOrNull!!): Boolean

    /**
     * Gets user context dependent string representation of the field for showing to user.
     */
    fun getDisplayName(filterGroup: IField?, user: XdUser = loggedInUserOrNull!!): String?
}
