/*
 * Describes a notification template by its file name, and its id is the part of that name before
 * the first dot.
 */
package jetbrains.youtrack.api.notifications

interface NotificationTemplateDescriptor {

    val fileName: String

    val localTemplates: List<NotificationTemplateDescriptor>
        get() = emptyList()

    val id: String
        get() = fileName.substring(0, fileName.indexOf("."))

}
