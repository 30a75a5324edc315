package jetbrains.youtrack.api.textindex

import kotlinx.dnq.XdEntity
import kotlinx.dnq.XdEntityType
import kotlinx.dnq.query.XdQuery

/**
 * Only entityType is required. Because instance comes first and has a default, callers that skip
 * it must pass later arguments by name.
 */
interface TextSearchProvider {

    /**
     * If instance entity is null then we _should_ use all entities of entityType class for further filtration
     * Otherwise we should use [instance] as the filter for the search
     */
    fun <T: XdEntity> search(
            instance: XdQuery<out T>? = null,
            entityType: XdEntityType<out T>,
            query: String? = null,
            field: String? = null
    ): XdQuery<T>
}
