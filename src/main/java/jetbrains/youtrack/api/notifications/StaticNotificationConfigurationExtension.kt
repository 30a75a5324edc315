/*
 * Notification extension whose clazz and refName are lateinit, so both must be set before either
 * is read.
 */
package jetbrains.youtrack.api.notifications

open class StaticNotificationConfigurationExtension : NotificationConfigurationExtension {
    override lateinit var clazz: Class<*>

    override lateinit var refName: String
}
