/*
 * Declares how message identifiers are generated, including root ids derived from an issue id, and
 * how an obsolete id format is recognised.
 */
package jetbrains.youtrack.api.notifications

interface MessageIdUtils {
    fun generateId(): String
    fun generateObsoleteIssueRootId(issueId: String): String
    fun isYoutrackObsoleteMessageId(id: String): Boolean
}
