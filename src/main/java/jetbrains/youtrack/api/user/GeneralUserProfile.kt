/*
 * Declares a user's general settings: online-status tracking, batch-apply suggestion, issue
 * folder, last created issue, time zone, locale and date format.
 */
package jetbrains.youtrack.api.user

import java.util.Locale

import jetbrains.youtrack.core.persistent.issue.XdIssue
import jetbrains.youtrack.core.persistent.issue.XdIssueFolder
import jetbrains.youtrack.core.persistent.user.XdUser

import org.joda.time.DateTimeZone

interface GeneralUserProfile {
    val user: XdUser

    var isTrackOnlineStatus: Boolean
    var isSuggestBatchSilentApply: Boolean
    var filterFolder: XdIssueFolder?
    var lastCreatedIssue: XdIssue?
    var timeZone: DateTimeZone
    /**
     * The locale has no setter; it changes only through setLocale, which accepts null.
     */
    val locale: Locale
    var dateFieldFormat: String?

    fun setLocale(locale: Locale?)
}
