/*
 * Exposes an issue to notification code as an entity adapter with its id, starred and resolved
 * flags, attachments and a count of invisible ones, tags, comments, field adapters, link roles and
 * absolute URL. Linked issues are looked up by role name, and raw values are read by string key
 * through the index operator.
 */
package jetbrains.youtrack.api.notifications

import jetbrains.exodus.entitystore.Entity

interface NotificationIssueAdapter : NotificationEntityAdapter {
    val id: String
    val isStarred: Boolean
    val isResolved: Boolean
    val attachments: Iterable<Entity>
    val invisibleAttachmentCount: Int
    operator fun get(key: String): Any?

    fun getLinkedIssues(linkRole: String): Iterable<Entity>
    val fields: Iterable<NotificationFieldAdapter>
    /**
     * Returns absolute URL of the issue in the application.
     */
    val url: String

    val tags: Iterable<Entity>
    val linkRoles: Iterable<String>
    val comments: Iterable<Entity>
}
