package jetbrains.youtrack.api.notifications

import jetbrains.youtrack.core.persistent.user.XdUser

/**
 * Every member has an empty default, so an implementer overrides only what it needs. By default it
 * adds no variables, no test data and no extra templates.
 */
interface DataAwareNotificationCase : NotificationCase {
    /**
     * Data properties available for template and test email generation.
     */
    val availableVariables: Set<NotificationDataProperty<*>>
        get() = emptySet()

    /**
     * Extend the provided notification data with any notification-case-specific data required to perform test email
     * generation.
     */
    fun extendWithTestData(data: NotificationData, recipient: XdUser) {
    }

    /**
     * Override to specify any additional, notification-case-specific templates required by this notification.
     * Returns a list of [NotificationTemplateDescriptor].
     */
    fun requiresTemplates(type: NotificationComponentType): List<NotificationTemplateDescriptor> = emptyList()
}
