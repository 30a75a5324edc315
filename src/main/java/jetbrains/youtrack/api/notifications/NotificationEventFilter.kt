/*
 * Declares two veto checks on an event for a recipient. Returning true drops it from a
 * notification with a given reason or from a thread with a given trigger.
 */
package jetbrains.youtrack.api.notifications

import jetbrains.youtrack.api.events.Event
import jetbrains.youtrack.core.persistent.user.XdUser

interface NotificationEventFilter {
    fun rejectInNotification(reason: NotificationReason, event: Event, recipient: XdUser): Boolean
    fun rejectInThread(event: Event, recipient: XdUser, trigger: NotificationTrigger): Boolean
}
