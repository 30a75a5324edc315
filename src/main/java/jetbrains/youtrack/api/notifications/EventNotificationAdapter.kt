/*
 * Exposes an event together with a name, a category string and the adapted event category.
 */
package jetbrains.youtrack.api.notifications

import jetbrains.youtrack.api.events.Event
import jetbrains.youtrack.api.events.EventCategory

interface EventNotificationAdapter {
    val name: String
    val category: String
    val adaptedEventCategory: EventCategory
    val event: Event
}
