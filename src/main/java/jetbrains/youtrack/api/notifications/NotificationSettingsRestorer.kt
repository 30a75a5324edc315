/*
 * Declares restoring SMTP settings and looking up an optional default email configuration.
 */
package jetbrains.youtrack.api.notifications

interface NotificationSettingsRestorer {

  fun restoreSmtp()
  fun getDefaultEmailConfiguration(): EmailConfiguration?
}
