/*
 * Declares event-level notification operations that mirror the per-category mapper hooks;
 * findSubscriptionReasons takes an isContainerCreated flag instead of an event mask, and
 * matchForNotification takes both a searchMask and a totalMask.
 */
package jetbrains.youtrack.api.notifications

import jetbrains.youtrack.api.events.Event
import jetbrains.youtrack.api.events.EventCategory

interface EventNotificationMapperDispatch {
    fun getCategoryName(category: EventCategory): String
    fun isNotifiable(event: Event): Boolean
    fun createAdapter(event: Event): EventNotificationAdapter?
    fun getEventMask(event: Event): Int?
    fun hasAdapter(event: Event): Boolean
    fun matchForNotification(event: Event, reason: NotificationReason, searchMask: Int, totalMask: Int): Boolean
    fun findSubscriptionReasons(event: Event, reason: NotificationReason, isContainerCreated: Boolean): List<Reason>?
    fun findMentionReason(event: Event, reason: NotificationReason): Reason?
    fun findReactionReason(event: Event, reason: NotificationReason): Reason?
}
