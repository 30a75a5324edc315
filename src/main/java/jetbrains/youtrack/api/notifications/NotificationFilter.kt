/*
 * Lets a filter reject a notification reason for a recipient, checked against either an event or
 * an issue entity.
 */
package jetbrains.youtrack.api.notifications

import jetbrains.exodus.entitystore.Entity
import jetbrains.youtrack.api.events.Event

interface NotificationFilter {
    fun reject(reason: NotificationReason, event: Event, recipient: Entity): Boolean
    fun reject(reason: NotificationReason, issue: Entity, recipient: Entity): Boolean
}
