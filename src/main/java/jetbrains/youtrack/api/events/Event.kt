/*
 * Read-only view of an event: its container, optional entity, project and member name, the old and
 * new property values or the removed and added links, and its type, category, marker, visibility
 * and optional parent event.
 */
package jetbrains.youtrack.api.events

import jetbrains.exodus.entitystore.Entity
import jetbrains.youtrack.core.persistent.issue.XdProject

interface Event {
    val container: Entity
    fun getId(): Long
    val entity: Entity?
    val project: XdProject
    val memberName: String?
    val oldPropertyValue: Comparable<*>?
    val newPropertyValue: Comparable<*>?
    val removedLinks: Iterable<Entity>
    val addedLinks: Iterable<Entity>
    val type: XdEventType
    val isPropertyChange: Boolean
    val isVisible: Boolean
    val parent: Event?
    val marker: Byte
    val category: EventCategory
}
