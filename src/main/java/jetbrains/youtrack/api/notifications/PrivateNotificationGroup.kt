/*
 * Base for notification groups whose title is simply their name and whose description is blank.
 * Groups nest through parent: path joins ancestor names with slashes, id is a UUID derived from
 * that path, and enablement and the reporter rule come from the root group. Groups sort by ordinal
 * and then by name.
 */
package jetbrains.youtrack.api.notifications

import java.util.UUID

import jetbrains.youtrack.core.persistent.issue.XdProject
import jetbrains.youtrack.core.persistent.user.XdUserType

abstract class PrivateNotificationGroup(override val name: String, protected val filePattern: String? = null) : NotificationGroup, Comparable<NotificationGroup> {

    /**
     * Computed from path on first access and then kept, so equal paths always give the same id.
     */
    override val id: String by lazy { UUID.nameUUIDFromBytes(path.toByteArray(Charsets.UTF_8)).toString() }

    override val title: String
        get() = name

    override val description: String = ""

    override val path: String
        get() = parent?.let { "${it.path}$PATH_DELIMITER$name" } ?: name

    override fun compareTo(other: NotificationGroup): Int {
        return ordinal.compareTo(other.ordinal).takeIf { it != 0 }
            ?: name.compareTo(other.name)
    }

    /**
     * Equality and hash use name only, so two groups with the same name under different parents
     * are equal.
     */
    override fun equals(other: Any?): Boolean = name == (other as? NotificationGroup)?.name

    override fun hashCode(): Int = name.hashCode()

    override fun isEnabled(project: XdProject): Boolean = parent?.isEnabled(project) ?: true

    override fun canBeReceived(userType: XdUserType) = parent?.canBeReceived(userType) ?: (userType != XdUserType.REPORTER)

    companion object {
        private const val PATH_DELIMITER = "/"
    }
}
