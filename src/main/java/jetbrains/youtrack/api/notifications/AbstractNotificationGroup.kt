/*
 * Serves as the base for notification groups, whose identity is the name alone. Equality and the
 * hash use only the name, and ordering compares the ordinal first and the name second. Title and
 * description are localized on every read and are empty when no message id was given.
 */
package jetbrains.youtrack.api.notifications

import java.util.UUID

import jetbrains.youtrack.core.l10n.localizer

abstract class AbstractNotificationGroup(override val name: String,
                                         private val l10nTitleId: String? = null,
                                         private val l10nDescriptionId: String? = null): NotificationGroup, Comparable<NotificationGroup> {

    companion object {
        private const val PATH_DELIMITER = "/"
    }

    // Stable id derived from the group's path
    override val id: String by lazy {
        // The UUID is built from the path's bytes, so equal paths give equal ids. Because the
        // property is lazy, the id is computed from the path on first access only.
        UUID.nameUUIDFromBytes(path.toByteArray(Charsets.UTF_8)).toString()
    }

    override val title
        get() = l10nTitleId?.let { localizer.localizedMsg(it) } ?: ""

    override val description
        get() = l10nDescriptionId?.let { localizer.localizedMsg(it) } ?: ""

    override fun compareTo(other: NotificationGroup): Int =
        when (val ordinalComparison = ordinal.compareTo(other.ordinal)) {
            0 -> name.compareTo(other.name)
            else -> ordinalComparison
        }

    override fun equals(other: Any?): Boolean =
        name == (other as? NotificationGroup)?.name

    override fun hashCode(): Int =
        name.hashCode()

    override val path: String
        get() = parent?.let { "${it.path}$PATH_DELIMITER$name" } ?: name
}
