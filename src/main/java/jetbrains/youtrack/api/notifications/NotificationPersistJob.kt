/*
 * Declares a job whose persist returns an optional string, plus text describing its content and
 * reason.
 */
package jetbrains.youtrack.api.notifications

interface NotificationPersistJob {
    fun persist(): String?
    val contentInfo: String
    val reasonInfo: String
}
