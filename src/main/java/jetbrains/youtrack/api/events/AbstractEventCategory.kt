/*
 * Defaults for event categories: no field, not a group head, and a trimmed activity built the same
 * way as the full one.
 */
package jetbrains.youtrack.api.events

import jetbrains.youtrack.api.parser.IField

/**
 * Provides utility methods for implementing EventCategory.
 */
@SuppressWarnings("AbstractClassWithoutAbstractMethods")
abstract class AbstractEventCategory : EventCategory {

    /**
     * Uses the runtime subclass name, so same-named classes in different packages get the same id.
     */
    override val id: String
        get() = this.javaClass.simpleName

    override fun getField(e: Event): IField? {
        return null
    }

    override fun createTrimmedActivity(e: Event): Any {
        return createActivity(e)
    }

    override val isGroupHead: Boolean
        get() = false
}
