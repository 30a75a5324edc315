/*
 * Groups why a recipient is notified: reason sets by tag, saved search, mention, reaction and
 * ticket, optional cluster and helpdesk reasons, and ordered subreasons.
 */
package jetbrains.youtrack.api.notifications

interface NotificationReason {
    val tagReasons: Set<Reason>
    val savedSearchReasons: Set<Reason>
    val mentionReasons: Set<Reason>
    val reactionReasons: Set<Reason>
    val ticketReasons: Set<Reason>
    val clusterReason: Reason?
    val helpdeskReason: Reason?
    val subreasons: List<Reason>
}
