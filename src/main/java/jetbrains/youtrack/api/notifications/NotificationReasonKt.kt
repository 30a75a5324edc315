/*
 * Builds a debug string for a notification reason by collecting its saved-search, tag, mention,
 * reaction and ticket reasons, then the cluster and helpdesk reasons when they are non-null,
 * joined with colons.
 */
@file:JvmName("NotificationReasonKt")

package jetbrains.youtrack.api.notifications

val NotificationReason.debugInfo: String
    get() {
        val reasonList: MutableList<Reason> = arrayListOf<Reason>()
        reasonList.addAll(savedSearchReasons)
        reasonList.addAll(tagReasons)
        reasonList.addAll(mentionReasons)
        reasonList.addAll(reactionReasons)
        reasonList.addAll(ticketReasons)
        //depends on nullability
        clusterReason?.apply { reasonList.add(this) }
        helpdeskReason?.apply { reasonList.add(this) }
        return reasonList.joinToString(":")
    }
