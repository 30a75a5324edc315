/*
 * Enumerates the parts of a notification message, each carrying a suffix; for example, EMAIL_BODY
 * has "_email".
 */
package jetbrains.youtrack.api.notifications

enum class NotificationComponentType(private val suffix: String) {
    EMAIL_SUBJECT("_subject"),
    EMAIL_BODY("_email"),
    JABBER_BODY("_jabber"),
    INBOX_SUBJECT("_inbox_subject"),
    INBOX_BODY("_inbox_body");

    fun suffix() = suffix
}
