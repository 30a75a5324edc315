/*
 * Builds each template file name from the file pattern, or from the name when the pattern is null,
 * plus the component type's suffix and .ftl, and offers one email subject descriptor and one email
 * body descriptor.
 */
package jetbrains.youtrack.api.notifications

abstract class AbstractNotificationCase(name: String, l10nTitleId: String?, l10nDescriptionId: String?, filePattern: String? = null) : PublicNotificationGroup(name, l10nTitleId, l10nDescriptionId, filePattern), DataAwareNotificationCase {
    override fun getTemplateId(type: NotificationComponentType) = (filePattern ?: name) + type.suffix() + ".ftl"

    override fun getTemplateDescriptors(): List<NotificationTemplateDescriptor> = listOf(
            toDescriptor(NotificationComponentType.EMAIL_SUBJECT),
            toDescriptor(NotificationComponentType.EMAIL_BODY))

    private fun toDescriptor(type: NotificationComponentType): AbstractNotificationTemplateDescriptor {
        // An anonymous subclass is needed because the descriptor base class is abstract.
        return object : AbstractNotificationTemplateDescriptor(getTemplateId(type)) {}
    }
}
