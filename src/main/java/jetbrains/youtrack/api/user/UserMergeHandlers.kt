/*
 * Merges or deletes users by validating the pair and then calling each injected UserMergeHandler
 * in turn with the rule engine disabled, plus the issue event listener during merges. It flushes
 * after every handler. A flush failure is logged and reverted, and the remaining handlers still
 * run. Validation errors come from throwConstraintsValidationException.
 */
package jetbrains.youtrack.api.user

import jetbrains.exodus.database.TransientEntity
import jetbrains.exodus.database.exceptions.ConstraintsValidationException
import jetbrains.exodus.database.exceptions.UserConstraintValidationException
import jetbrains.youtrack.api.application.ruleEngineDisabled
import jetbrains.youtrack.api.application.runWith
import jetbrains.youtrack.api.events.eventIssueListenerDisabled
import jetbrains.youtrack.core.flush
import jetbrains.youtrack.core.persistent.user.XdUser
import jetbrains.youtrack.core.revert
import mu.KLogging
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.stereotype.Component

@Component
class UserMergeHandlers {
    @Autowired
    lateinit var handlers: List<UserMergeHandler>

    fun merge(from: XdUser, into: XdUser) {
        if (from == into) {
            throwConstraintsValidationException(from, "Can't merge a user with itself")
        }

        if (from.isGuest) {
            throwConstraintsValidationException(from, "Guest user can't be merged into other user")
        }

        runWith(ruleEngineDisabled, eventIssueListenerDisabled) {
            handlers.forEach { handler ->
                handler.userMerged(from, into)
                // The preceding handlers' changes are already flushed, so a revert here concerns
                // what this handler left pending rather than aborting the whole merge.
                try {
                    flush()
                } catch (e: Exception) {
                    logger.warn("An error occurred during user merge", e)
                    revert()
                }
            }
            try {
                // In a merge, deleting the from-user happens inside the disabled block and is
                // flushed. A failure is logged and reverted instead of thrown, so merge can return
                // with the from-user still present.
                from.delete()
                flush()
            } catch (e: Exception) {
                logger.warn("An error occurred during deleting from-user in user merge", e)
                revert()
            }
        }
    }

    fun deleteWithSuccessor(toDelete: XdUser, successor: XdUser) {
        if (toDelete == successor) {
            throwConstraintsValidationException(toDelete, "A user can't be its own successor")
        }

        if (toDelete.isGuest) {
            throwConstraintsValidationException(toDelete, "Guest user can't be deleted")
        }

        runWith(ruleEngineDisabled) {
            handlers.forEach { handler ->
                handler.userDeleted(toDelete, successor)
                try {
                    flush()
                } catch (e: Exception) {
                    logger.warn("An error occurred during user removal", e)
                    revert()
                }
            }
        }

        // Unlike merge, the deletion runs after the runWith block without a flush or revert here,
        // so its errors reach the caller.
        toDelete.delete()
    }

    /**
     * Always throws. The user's entity is attached to the exception only while the user is not
     * removed; otherwise only the message is carried.
     */
    private fun throwConstraintsValidationException(user: XdUser, message: String) {
        if (user.isRemoved) {
            throw ConstraintsValidationException(UserConstraintValidationException(message))
        } else {
            throw ConstraintsValidationException(UserConstraintValidationException(message, user.entity as TransientEntity))
        }
    }

    companion object : KLogging()
}
