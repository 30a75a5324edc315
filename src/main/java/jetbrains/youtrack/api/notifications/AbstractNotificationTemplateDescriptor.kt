/*
 * Base class that fills NotificationTemplateDescriptor's fileName from its constructor argument.
 */
package jetbrains.youtrack.api.notifications

abstract class AbstractNotificationTemplateDescriptor(override val fileName: String) : NotificationTemplateDescriptor
