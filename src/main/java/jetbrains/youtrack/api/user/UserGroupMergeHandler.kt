package jetbrains.youtrack.api.user

import jetbrains.youtrack.core.persistent.user.XdUserGroup

interface UserGroupMergeHandler {
    /**
     * Called when group from is merged into group to.
     */
    fun groupMerged(from: XdUserGroup, to: XdUserGroup)
    /**
     * If there are stored participants with specified group in deleted field, then they must be moved to successor group
     * @param deleted group to delete
     * @param successor group that takes over the usages of the deleted group
     */
    fun groupDeleted(deleted: XdUserGroup, successor: XdUserGroup)
    /**
     * Lets a caller check whether a group is still referenced before deleting it.
     */
    fun hasUsages(group: XdUserGroup): Boolean
}
