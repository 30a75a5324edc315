// Stand-in for the maker's entity ORM library, which is not used here: the members this project calls.
package kotlinx.dnq.store.container

import jetbrains.exodus.database.TransientEntityStore

/**
 * Holds the store that the entities of a type live in.
 */
interface StoreContainer {
    val store: TransientEntityStore
}
