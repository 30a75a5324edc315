/*
 * Base for events that carry only a container entity: it answers the Event contract with fixed
 * values, an ADD with no entity, member, property values or links, visible and without a parent.
 * Its project is read by treating the container as a project document.
 */
package jetbrains.youtrack.api.events

import jetbrains.exodus.entitystore.Entity
import jetbrains.exodus.entitystore.iterate.EntityIterableBase
import jetbrains.youtrack.core.persistent.XdProjectDocument
import jetbrains.youtrack.core.persistent.issue.XdProject
import kotlinx.dnq.toXd

@SuppressWarnings("AbstractClassWithoutAbstractMethods")
abstract class AbstractDummyEvent(private val containerEntity: Entity) : Event {

    override val container: Entity
        get() = containerEntity

    /**
     * Callers must not ask these events for an id; the call always throws.
     */
    override fun getId(): Long {
        throw UnsupportedOperationException("getId not enabled")
    }

    override val entity: Entity?
        get() = null

    /**
     * The cast throws ClassCastException if the container is not a project document.
     */
    override val project: XdProject
        get() = (container.toXd() as XdProjectDocument).project

    override val memberName: String?
        get() = null

    override val oldPropertyValue: Comparable<*>?
        get() = null

    override val newPropertyValue: Comparable<*>?
        get() = null

    override val removedLinks: Iterable<Entity>
        get() = EntityIterableBase.EMPTY

    override val addedLinks: Iterable<Entity>
        get() = EntityIterableBase.EMPTY

    override val type: XdEventType
        get() = XdEventType.ADD

    override val isPropertyChange: Boolean
        get() = false

    override val isVisible: Boolean
        get() = true

    override val parent: Event?
        get() = null

    /**
     * With entity null here, the marker is 0 unless a subclass overrides entity with one holding a
     * Byte marker property.
     */
    override val marker: Byte
        get() = (entity?.getProperty("marker") as? Byte) ?: 0
}
