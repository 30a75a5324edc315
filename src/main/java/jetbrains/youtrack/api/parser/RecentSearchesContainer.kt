/*
 * Keeps search query strings per user and per entity type; they are added one by one and read back
 * as a list or as suggestions.
 */
package jetbrains.youtrack.api.parser

import jetbrains.youtrack.core.persistent.user.XdUser
import jetbrains.youtrack.parser.base.SuggestItem
import kotlinx.dnq.XdEntityType

/**
 * Recent searches container.
 */
interface RecentSearchesContainer {
    fun addSearchQuery(user: XdUser, entityType: XdEntityType<*>, query: String)
    fun getRecentQueries(
            user: XdUser, entityType: XdEntityType<*>,
            asc: Boolean
    ): Iterable<String>

    /**
     * caret is the cursor position within query that suggestions are built for.
     */
    fun suggestRecentQueries(
            user: XdUser,
            entityType: XdEntityType<*>,
            query: String,
            caret: Int
    ): Iterable<SuggestItem>
}
