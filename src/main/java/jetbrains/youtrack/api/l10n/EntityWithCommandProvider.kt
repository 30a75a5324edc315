/*
 * Supplies entities with stored commands, grouped as EntityWithQueries values.
 */
package jetbrains.youtrack.api.l10n

interface EntityWithCommandProvider {
    fun getEntitiesWithCommands(): Sequence<EntityWithQueries>
}
