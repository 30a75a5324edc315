/*
 * Adapts an entity returned by getAdaptedIssue, exposing its id, status flags, related entities,
 * links grouped by role, and field adapters.
 */
package jetbrains.youtrack.api.notifications

import jetbrains.exodus.entitystore.Entity

interface IIssueAdapter {
    fun getAdaptedIssue(): Entity

    fun getId(): String

    fun isStarred(): Boolean

    fun isResolved(): Boolean

    fun getAttachments(): Iterable<Entity>

    fun getInvisibleAttachmentCount(): Int

    fun getComments(): Iterable<Entity>

    fun getTags(): Iterable<Entity>

    fun getLinkRoles(): Iterable<String>

    /**
     * Takes a role as listed by getLinkRoles and returns the entities linked under it.
     */
    fun getLinkedIssues(linkRole: String): Iterable<Entity>

    fun getFields(): Iterable<IFieldAdapter>

    operator fun get(key: String): Any?
}
