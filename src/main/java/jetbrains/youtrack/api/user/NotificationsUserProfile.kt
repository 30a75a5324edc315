/*
 * Declares a user's notification settings. These include the email and auto-watch switches, feed
 * toggles, email blocking with an optional reason, and the last-opened marker for each feed,
 * stored as a Long. Muted issue threads can be assigned as a whole query, or checked and changed
 * one issue at a time through isMutedThread, muteThread and unmuteThread.
 */
package jetbrains.youtrack.api.user

import jetbrains.youtrack.core.persistent.issue.XdIssue
import jetbrains.youtrack.core.persistent.user.XdUser

import kotlinx.dnq.query.XdQuery

interface NotificationsUserProfile {
    val user: XdUser

    var isEmailNotificationsEnabled: Boolean
    var isAutoWatchOnComment: Boolean
    var isAutoWatchOnVote: Boolean
    var isAutoWatchOnUpdate: Boolean
    var isAutoWatchOnCreate: Boolean
    var isAutoWatchOnFieldSet: Boolean
    var isNotifyOnOwnChanges: Boolean
    var isMentionNotificationsEnabled: Boolean
    var isDuplicateClusterNotificationsEnabled: Boolean
    var isMailboxNotificationsEnabled: Boolean
    var isUsePlainTextEmails: Boolean
    var isEmailBlocked: Boolean
    var lastOpenedReactionsFeed: Long
    var lastOpenedSubscriptionFeed: Long
    var lastOpenedWhatsNewFeed: Long
    var lastOpenedVersionDeployFeed: Long
    var lastOpenedSystemFeed: Long
    /**
     * Nullable, so the type allows a blocked state with no reason stored.
     */
    var emailBlockReason: String?
    var showUnreadOnly: Boolean
    var showSystem: Boolean
    var disabledSubscriptionFeed: Boolean
    var disabledDirectFeed: Boolean
    var disabledSystemFeed: Boolean
    var mutedThreads: XdQuery<XdIssue>

    fun isMutedThread(issue: XdIssue): Boolean
    fun muteThread(issue: XdIssue)
    fun unmuteThread(issue: XdIssue)
}
