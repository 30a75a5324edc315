/*
 * Declares per-category hooks that turn an event into a notification adapter and decide which
 * subscription, mention or reaction reasons apply; the defaults check masks through
 * RuleType.matches and report no mentions or reactions.
 */
package jetbrains.youtrack.api.notifications

import jetbrains.youtrack.api.events.Event
import jetbrains.youtrack.api.events.EventCategory
import jetbrains.youtrack.core.watch.RuleType

interface EventNotificationMapper {
    val category: EventCategory
    val categoryName: String
    fun createAdapter(event: Event): EventNotificationAdapter?
    fun getEventMask(event: Event): Int? = null

    /**
     * The default ignores nonTagMask and decides on totalMask against eventMask alone.
     */
    fun matchSubscription(event: Event, reason: NotificationReason, eventMask: Int, nonTagMask: Int, totalMask: Int): Boolean
            = RuleType.matches(totalMask, eventMask)

    fun matchMention(event: Event, reason: NotificationReason): Boolean = false

    fun findSubscriptionReasons(event: Event, reason: NotificationReason, eventMask: Int): List<Reason>? {
        val ret: MutableList<Reason> = arrayListOf()
        reason.savedSearchReasons.filterTo(ret) { RuleType.matches(it.mask, eventMask) }
        reason.tagReasons.filterTo(ret) { RuleType.matches(it.mask, eventMask) }
        reason.ticketReasons.filterTo(ret) { RuleType.matches(it.mask, eventMask) }
        // Null rather than an empty list means no reason matched; the list holds saved searches,
        // then tags, then tickets.
        return if (ret.isNotEmpty()) ret else null
    }

    fun findMentionReason(event: Event, reason: NotificationReason): Reason? = null

    fun findReactionReason(event: Event, reason: NotificationReason): Reason? = null
}
