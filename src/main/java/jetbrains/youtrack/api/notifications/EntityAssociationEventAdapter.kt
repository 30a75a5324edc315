/*
 * Presents a link change between entities as a multi-value field change. Removed and added values
 * come from the event's removed and added links, queried as the entity type. Each value is
 * rendered by the subclass's entity presentation, with a minus or plus prefix. Every value getter
 * runs its query again on each access.
 */
package jetbrains.youtrack.api.notifications

import jetbrains.youtrack.api.events.Event
import kotlinx.dnq.XdEntity
import kotlinx.dnq.XdEntityType
import kotlinx.dnq.query.asIterable
import kotlinx.dnq.query.asQuery

/**
 * Adapter for the general entity link event
 */
abstract class EntityAssociationEventAdapter<T : XdEntity>(
        event: Event,
        entityType: XdEntityType<out T>) : AbstractEventNotificationAdapter<T>(event) {

    /**
     * The cast lets queries return T, and it depends on the constructor's entity type really
     * producing entities of T.
     */
    @Suppress("UNCHECKED_CAST")
    val entityType: XdEntityType<T> = entityType as XdEntityType<T>

    /**
     * For name Tags with a removed and b, c added, this gives Tags: -a +b +c, with removals first.
     * With no changes it gives Tags: followed by a trailing space.
     */
    override val presentation: String
        get() {
            val stringBuilder = StringBuilder()
            stringBuilder.append(name).append(DELIMITER)
            val removed = removedValues.map { getMinusEntityPresentation(it) }
            val added = addedValues.map { getPlusEntityPresentation(it) }
            val changes = removed + added
            stringBuilder.append(changes.joinToString(" "))
            return stringBuilder.toString()
        }

    override val isMultiValue = true

    override val oldValue: T? get() = null
    override val newValue: T? get() = null

    override val removedValues: Iterable<T> get() = event.removedLinks.asQuery(entityType).asIterable()
    override val addedValues: Iterable<T> get() = event.addedLinks.asQuery(entityType).asIterable()

    /**
     * Each entity is paired with its presentation, which may be null.
     */
    override val removedPresentation: List<NamedValue<*>> get() = removedValues.map { NamedValue(it, getEntityPresentation(it)) }
    override val addedPresentation: List<NamedValue<*>> get() = addedValues.map { NamedValue(it, getEntityPresentation(it)) }

    protected abstract fun getEntityPresentation(entity: T): String?

    protected open fun getMinusEntityPresentation(entity: T): String = "$MINUS${getEntityPresentation(entity)}"
    protected open fun getPlusEntityPresentation(entity: T): String = "$PLUS${getEntityPresentation(entity)}"
    /**
     * The smart variants give the same text as the plain minus and plus forms unless a subclass
     * overrides them.
     */
    protected open fun getMinusEntitySmartPresentation(entity: T): String {
        return "$MINUS${getEntityPresentation(entity)}"
    }
    protected open fun getPlusEntitySmartPresentation(entity: T): String = "$PLUS${getEntityPresentation(entity)}"

    companion object {
        private const val MINUS = "-"
        private const val PLUS = "+"
        private const val DELIMITER = ": "
    }
}
