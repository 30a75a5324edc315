/*
 * Base for notification groups whose title and description come from localization keys, or are
 * blank when no key is given. Groups nest through parent: path joins ancestor names with slashes,
 * id is a name-based UUID of that path, and enablement and reporter exclusion are decided by the
 * root group.
 */
package jetbrains.youtrack.api.notifications

import java.util.UUID

import jetbrains.youtrack.core.l10n.localizer
import jetbrains.youtrack.core.persistent.issue.XdProject
import jetbrains.youtrack.core.persistent.user.XdUserType

abstract class PublicNotificationGroup(
    override val name: String,
    private val l10nTitleId: String? = null,
    private val l10nDescriptionId: String? = null,
    protected val filePattern: String? = null
) :
    NotificationGroup,
    Comparable<NotificationGroup> {

    override val id: String by lazy { UUID.nameUUIDFromBytes(path.toByteArray(Charsets.UTF_8)).toString() }

    override val title: String
        get() = l10nTitleId?.run {
            // Looks up the localized text each time the property is read, so it follows the
            // current localizer.
            localizer.localizedMsg(this)
        } ?: ""

    override val description: String
        get() = l10nDescriptionId?.run {
            localizer.localizedMsg(this)
        } ?: ""

    override val path: String
        get() = parent?.let { "${it.path}$PATH_DELIMITER$name" } ?: name

    override fun compareTo(other: NotificationGroup): Int {
        // When ordinals are equal, name decides, so for equal ordinals a group named "a" comes
        // before one named "b".
        return ordinal.compareTo(other.ordinal).takeIf { it != 0 }
            ?: name.compareTo(other.name)
    }

    override fun equals(other: Any?): Boolean = name == (other as? NotificationGroup)?.name

    override fun hashCode(): Int = name.hashCode()

    override fun isEnabled(project: XdProject): Boolean = parent?.isEnabled(project) ?: true

    /**
     * A root group admits every user type except REPORTER, and a nested group returns its root's
     * answer.
     */
    override fun canBeReceived(userType: XdUserType) = parent?.canBeReceived(userType) ?: (userType != XdUserType.REPORTER)

    companion object {
        private const val PATH_DELIMITER = "/"
    }
}
