/*
 * Describes a node in a tree of notification groups linked through parent, carrying an id, name,
 * path, display text and ordinal. Defaults make a group top-level, customizable and enabled, with
 * ordinal 0, an empty title and no description. Enabling per project and receipt per user type are
 * left to implementations. Template descriptors default to empty for any project or user type.
 */
package jetbrains.youtrack.api.notifications

import jetbrains.youtrack.core.persistent.issue.XdProject
import jetbrains.youtrack.core.persistent.user.XdUserType

interface NotificationGroup {
    val id: String
    val name: String
    val path: String
    val title: String get() = ""
    val description: String? get() = null
    val ordinal: Int get() = 0
    val customizable: Boolean get() = true
    /**
     * This property is separate from isEnabled(project) below and defaults to true whatever the
     * project.
     */
    val isEnabled: Boolean get() = true
    val parent: NotificationGroup? get() = null

    fun isEnabled(project: XdProject): Boolean
    fun canBeReceived(userType: XdUserType): Boolean
    fun getTemplateDescriptors(project: XdProject? = null,
                               userType: XdUserType? = null): List<NotificationTemplateDescriptor> = emptyList()
}
