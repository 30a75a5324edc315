/*
 * Manages helpdesk reporter users. It gets or creates a reporter from an email address and builds
 * notification persist jobs for confirmations and comments. It also builds landing and auth URLs
 * for a reporter's issue. Email verification and merging into another user each hand back an
 * XdUser.
 */
package jetbrains.youtrack.api.heldesk

import jetbrains.youtrack.api.notifications.NotificationPersistJob
import jetbrains.youtrack.api.notifications.NotificationReason
import jetbrains.youtrack.core.persistent.issue.XdIssue
import jetbrains.youtrack.core.persistent.user.XdUser

interface HelpdeskReporterService {
    fun getOrCreateReporterFromEmail(email: String): XdUser
    fun createConfirmationNotificationPersistJobs(reporter: XdUser, issue: XdIssue, channel: HelpdeskChannel): List<NotificationPersistJob>
    fun createHelpdeskCommentNotificationPersistJobs(reporter: XdUser, reason: NotificationReason): List<NotificationPersistJob>
    fun createLandingUrl(reporter: XdUser, issue: XdIssue): String
    fun createHubAuthUrl(reporter: XdUser, issue: XdIssue): String
    fun onReporterEmailVerified(reporter: XdUser): XdUser
    fun mergeReporter(reporter: XdUser, mergeTarget: XdUser): XdUser
}
