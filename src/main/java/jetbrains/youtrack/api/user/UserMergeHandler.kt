/*
 * Contract for components that move a user's data to another user when that user is merged away or
 * deleted.
 */
package jetbrains.youtrack.api.user

import jetbrains.youtrack.core.persistent.user.XdUser

interface UserMergeHandler {
    val priority: Int

    fun userMerged(from: XdUser, into: XdUser)

    fun userDeleted(deleted: XdUser, successor: XdUser)

    /**
     * HIGH is the smallest value and LOW the largest.
     */
    companion object {
        const val LOW = 10000
        const val MIDDLE = 1000
        const val HIGH = 100
    }
}
