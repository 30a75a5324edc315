// Stand-in for the maker's entity store library, which is not used here: the members this project calls.
package jetbrains.exodus.entitystore

import jetbrains.exodus.env.Transaction

/**
 * A stored entity: its id and type, its properties and its links to other entities.
 */
interface Entity {
    val id: EntityId
    val type: String

    fun getProperty(propertyName: String): Comparable<*>?

    fun setProperty(propertyName: String, value: Comparable<*>): Boolean

    fun deleteProperty(propertyName: String): Boolean

    fun getLink(linkName: String): Entity?

    /**
     * Replaces every target of the link; null clears it.
     */
    fun setLink(linkName: String, target: Entity?): Boolean

    fun addLink(linkName: String, target: Entity): Boolean

    fun deleteLink(linkName: String, target: Entity): Boolean

    fun getLinks(linkName: String): EntityIterable

    fun delete(): Boolean
}

/**
 * Entity ids order by type id, then by local id.
 */
interface EntityId : Comparable<EntityId> {
    val typeId: Int
    val localId: Long
}

interface EntityIterable : Iterable<Entity>

/**
 * Lets a running query be stopped: the query asks needToCancel() while it iterates and calls
 * doCancel() when it is true.
 */
interface QueryCancellingPolicy {
    fun needToCancel(): Boolean

    fun doCancel()
}

interface PersistentEntityStore {
    /**
     * The transaction of the running thread, null outside one.
     */
    val currentTransaction: PersistentStoreTransaction?
}

interface PersistentStoreTransaction {
    val environmentTransaction: Transaction
}
