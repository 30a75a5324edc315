/*
 * Resolves a user's profile URLs (plain, relative, absolute, notification) and the profile objects
 * for separate settings areas.
 */
package jetbrains.youtrack.api.user

import jetbrains.youtrack.core.persistent.user.XdUser

interface UserProfileProvider {
    fun getProfileUrl(user: XdUser): String

    fun getRelativeProfileUrl(user: XdUser): String

    fun getAbsoluteProfileUrl(user: XdUser): String

    fun getNotificationProfileUrl(user: XdUser): String

    /**
     * Only the general and display getters accept a null user; every other method requires one.
     */
    fun getGeneralUserProfile(user: XdUser?): GeneralUserProfile

    fun getDisplayUserProfile(user: XdUser?): AppearanceUserProfile

    fun getIssuesListUserProfile(user: XdUser): IssuesListUserProfile

    fun getNotificationsProfile(user: XdUser): NotificationsUserProfile

    fun getTipsUserProfile(user: XdUser): TipsUserProfile
}
