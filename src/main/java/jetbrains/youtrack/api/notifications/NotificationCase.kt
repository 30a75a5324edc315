/*
 * Describes one kind of notification by name, header and a template id per component type;
 * template descriptors default to empty and both data flags to false.
 */
package jetbrains.youtrack.api.notifications

interface NotificationCase {
    val name: String
    val header: NotificationHeader
    val isDataPersistable: Boolean get() = false
    val isDataCumulative: Boolean get() = false
    fun getTemplateId(type: NotificationComponentType): String
    fun getTemplateDescriptors(): List<NotificationTemplateDescriptor> = emptyList()
}
