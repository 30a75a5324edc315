package jetbrains.youtrack.api.notifications

import jetbrains.youtrack.api.events.Event
import jetbrains.youtrack.api.events.EventCategory

/**
 * Base adapter that exposes an issue event to notifications.
 */
abstract class AbstractEventNotificationAdapter<T>(protected val _event: Event) : EventNotificationAdapter {

    /**
     * The name is looked up from adaptedEventCategory, so a subclass that overrides that property
     * also changes the category reported here.
     */
    override val category: String
        get() = eventNotificationMapper.getCategoryName(adaptedEventCategory)

    /**
     * Subclasses build this text themselves. It is separate from the NamedValue lists below, which
     * carry the values together with their presentations.
     */
    abstract val presentation: String

    /**
     * Checks if the adapted event represents an issue change in multi-value field.
     *
     * @return `true` - the event corresponds to the change of multi-value field,
     * `false` - the change does not belong to a presentation of a multi-value field.
     */
    abstract val isMultiValue: Boolean

    /**
     * Returns a "from" value, that is an old value of the property or `null`, if an associated field doesn't have a value.
     */
    abstract val oldValue: T?

    /**
     * Returns a "to" value, that is a new value of the property or `null`, if an associated field doesn't have a value.
     */
    abstract val newValue: T?

    /**
     * Returns a value of a removed multi-value field change.
     */
    abstract val removedValues: Iterable<T>?

    /**
     * Returns a value of an added multi-value field change.
     */
    abstract val addedValues: Iterable<T>?

    /**
     * Returns a presentation of all removed values of multi-value field events as a list of [NamedValue]s
     */
    abstract val removedPresentation: List<NamedValue<*>>

    /**
     * Returns presentation of all added values of multi-value field events as a list of [NamedValue]s
     */
    abstract val addedPresentation: List<NamedValue<*>>

    /**
     * By default this is the wrapped event's own category. Subclasses may override it to be
     * notified under a different category.
     */
    override val adaptedEventCategory: EventCategory
        get() = _event.category

    override val event: Event
        get() = _event
}
