/*
 * Supplies entity groups whose listed properties hold queries, as a sequence.
 */
package jetbrains.youtrack.api.l10n

interface EntityWithQueriesProvider {
    fun getEntitiesWithQueries(): Sequence<EntityWithQueries>
}
