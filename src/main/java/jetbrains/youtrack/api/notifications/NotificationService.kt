/*
 * Declares the notification entry point: sending a ready-made email to one user, or dispatching a
 * notification case to a recipient with an optional issue context.
 */
package jetbrains.youtrack.api.notifications

import jetbrains.youtrack.core.persistent.issue.XdIssue
import jetbrains.youtrack.core.persistent.issue.XdProject
import jetbrains.youtrack.core.persistent.user.XdUser

interface NotificationService {

    fun notifyInstantEmail(
        recipient: XdUser,
        sender: XdUser?,
        project: XdProject?,
        subject: String,
        email: String
    )

    /**
     * The updateData callback receives the NotificationData and returns nothing, so it can only
     * change that data in place.
     */
    fun notifyCase(notificationCase: NotificationCase,
                   recipient: XdUser,
                   ctxIssue: XdIssue? = null,
                   updateData: ((NotificationData) -> Unit)? = null)

    /**
     * Both arguments default to null, so data can be created with no case and no issue.
     */
    fun createData(
        notificationCase: NotificationCase? = null,
        ctxIssue: XdIssue? = null
    ): NotificationData
}
