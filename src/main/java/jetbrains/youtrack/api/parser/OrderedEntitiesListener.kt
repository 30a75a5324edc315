package jetbrains.youtrack.api.parser

import jetbrains.exodus.entitystore.EntityId

/**
 * Every method is a no-op by default, so implementers override only the events they need.
 * onChildEntityOrdered follows the onEntityOrdered call for its parent entity.
 */
interface OrderedEntitiesListener {
    /**
     * called for each entity (issue) when it is ordered
     *
     * @param entityId EntityId for just sorted entity
     */
    fun onEntityOrdered(entityId: EntityId) {}

    /**
     * called for each subsequent entity (issue)
     * in case it is a child entity of the one just added with [OrderedEntitiesListener.onEntityOrdered]
     *
     * @param entityId EntityId for just added child entity
     */
    fun onChildEntityOrdered(entityId: EntityId) {}

    /**
     * Indicates that whole list is sorted at the moment.
     */
    fun onOrderFinished() {}
}
