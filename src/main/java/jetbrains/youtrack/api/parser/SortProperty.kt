/*
 * Sorts a query of entities of type T within a search context and returns the sorted query.
 */
package jetbrains.youtrack.api.parser

import jetbrains.youtrack.api.context.ISearchContext

import kotlinx.dnq.XdEntity
import kotlinx.dnq.query.XdQuery

public interface SortProperty<T : XdEntity> {
    public fun sort(issues: XdQuery<out T>, context: ISearchContext): XdQuery<T>
}
