/*
 * Declares two veto checks on a container entity for a recipient. Returning true rejects either a
 * notification update with a given reason or a thread update with a given trigger.
 */
package jetbrains.youtrack.api.notifications

import jetbrains.youtrack.core.persistent.user.XdUser
import kotlinx.dnq.XdEntity

interface NotificationContainerFilter {
    fun rejectNotificationUpdate(container: XdEntity,
                                 reason: NotificationReason,
                                 recipient: XdUser): Boolean

    fun rejectThreadUpdate(container: XdEntity, recipient: XdUser, trigger: NotificationTrigger): Boolean
}
