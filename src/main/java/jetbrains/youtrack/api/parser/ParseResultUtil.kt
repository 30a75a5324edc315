/*
 * Declares two ways to order a query of project documents: by an explicit list of sort properties,
 * or by the order a parse result prescribes.
 */
package jetbrains.youtrack.api.parser

import jetbrains.youtrack.api.context.ISearchContext
import jetbrains.youtrack.core.persistent.XdProjectDocument
import kotlinx.dnq.XdEntity
import kotlinx.dnq.XdEntityType
import kotlinx.dnq.query.XdQuery

interface ParseResultUtil {
    fun <T> sort(
            entityType: XdEntityType<out T>,
            documents: XdQuery<out T>,
            sortProperties: Iterable<SortProperty<T>>,
            context: ISearchContext
    ): XdQuery<T> where T : XdEntity, T : XdProjectDocument

    /**
     * Takes the sort order from the parse result instead of a property list.
     */
    fun <T> sort(entityType: XdEntityType<out T>, documents: XdQuery<out T>, parseResult: IParseResult<T>): XdQuery<T> where T : XdEntity, T : XdProjectDocument
}
