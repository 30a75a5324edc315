/*
 * Lets an existing Event be reported under a different category. The category comes from the
 * constructor. Identity, timing, author, target, issue, project and change data are forwarded
 * straight to the wrapped event. Parent and visibility are answered by the wrapper itself.
 * Subclasses can reach the wrapped event through the protected field and override single
 * accessors.
 */
package jetbrains.youtrack.api.events

import jetbrains.exodus.entitystore.Entity

open class ProxyEventAdapter(protected val event: Event, private val category: EventCategory) : Event {

    /**
     * Returns the category given at construction, never the wrapped event's own category.
     */
    override fun getCategory(): EventCategory {
        return category
    }

    override fun isPropertyChange(): Boolean {
        return event.isPropertyChange
    }

    override fun getId(): Long {
        return event.id
    }

    override fun getMemberName(): String? {
        return event.memberName
    }

    override fun getTarget(): Entity {
        return event.target
    }

    override fun getTimestamp(): Long {
        return event.timestamp
    }

    override fun getType(): Entity {
        return event.type
    }

    override fun getAuthor(): Entity {
        return event.author
    }

    override fun getMarker(): Byte {
        return event.marker
    }

    override fun getEntity(): Entity? {
        return event.entity
    }

    override fun getIssue(): Entity {
        return event.issue
    }

    override fun getOldPropertyValue(): Comparable<*>? {
        return event.oldPropertyValue
    }

    override fun getNewPropertyValue(): Comparable<*>? {
        return event.newPropertyValue
    }

    override fun getRemovedLinks(): Iterable<Entity> {
        return event.removedLinks
    }

    override fun getAddedLinks(): Iterable<Entity> {
        return event.addedLinks
    }

    override fun getProject(): Entity? {
        return event.project
    }

    /**
     * Returns the wrapped event itself, not that event's parent, so nested proxies form a parent
     * chain.
     */
    override fun getParent(): Event? {
        return event
    }

    /**
     * Always true, whatever the wrapped event reports.
     */
    override fun isVisible(): Boolean {
        return true
    }
}
