/*
 * Merges or deletes a user group. It first rejects a group targeting itself and the All Users
 * group with a ConstraintsValidationException, then calls every injected UserGroupMergeHandler,
 * and deletes the source group only after all of them return. Nothing here flushes or reverts, so
 * an exception from a handler propagates and the source group stays undeleted.
 */
package jetbrains.youtrack.api.user

import jetbrains.exodus.database.exceptions.ConstraintsValidationException
import jetbrains.exodus.database.exceptions.UserConstraintValidationException
import jetbrains.youtrack.core.l10n.localizer
import jetbrains.youtrack.core.persistent.user.XdUserGroup
import mu.KLogging
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Component

@Component
class UserGroupMergeHandlers {
    @Autowired
    lateinit var handlers: List<UserGroupMergeHandler>

    /**
     * The self-merge check runs before the All Users check, so merging All Users into itself
     * reports the self-merge message.
     */
    fun merge(from: XdUserGroup, into: XdUserGroup) {
        if (from == into) {
            throw ConstraintsValidationException(
                    UserConstraintValidationException("Can't merge group ${into.name} into itself"))
        }

        if (from.allUsersGroup) {
            throw ConstraintsValidationException(
                    UserConstraintValidationException("All Users group can't be merged into the other group"))
        }

        handlers.forEach {
            it.groupMerged(from, into)
        }

        // The group is deleted after the handlers so that each handler can still read it while
        // moving its references.
        from.delete()
    }

    fun deleteWithSuccessor(toDelete: XdUserGroup, successor: XdUserGroup) {
        if (toDelete == successor) {
            throw ConstraintsValidationException(
                    UserConstraintValidationException("A user group can't be it's own successor"))
        }

        if (toDelete.allUsersGroup) {
            throw ConstraintsValidationException(
                    UserConstraintValidationException(localizer.localizedMsg("All Users group cannot be removed")))
        }

        handlers.forEach {
            it.groupDeleted(toDelete, successor)
        }

        toDelete.delete()
    }

    /**
     * Stops at the first handler that reports a usage; with no handlers the result is false.
     */
    fun hasUsages(group: XdUserGroup): Boolean = handlers.any { it.hasUsages(group) }

    companion object : KLogging()
}
