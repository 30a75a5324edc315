/*
 * Declares how search contexts, optionally with an ordered-entities listener, and command contexts
 * are created for a given user.
 */
package jetbrains.youtrack.api.context

import jetbrains.youtrack.api.parser.OrderedEntitiesListener
import jetbrains.youtrack.core.persistent.user.XdUser

interface ContextFactory {
    fun createSearchContext(currentUser: XdUser, orderedEntitiesListener: OrderedEntitiesListener? = null): ISearchContext

    fun createCommandContext(currentUser: XdUser): ICommandContext
}
