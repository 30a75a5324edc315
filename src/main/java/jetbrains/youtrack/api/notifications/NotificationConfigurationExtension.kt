/*
 * Holds a mutable class reference and a mutable reference name, both settable through the
 * interface.
 */
package jetbrains.youtrack.api.notifications

interface NotificationConfigurationExtension {
    var clazz: Class<*>
    var refName: String
}
