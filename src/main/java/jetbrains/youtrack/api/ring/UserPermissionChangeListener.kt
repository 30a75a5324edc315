/*
 * Permission-change listener: one overload takes the affected users, the other takes no arguments.
 */
package jetbrains.youtrack.api.ring

import jetbrains.youtrack.core.persistent.user.XdUser

public interface UserPermissionChangeListener {
    public fun permissionsChanged(users:Sequence<XdUser>)
    public fun permissionsChanged()
}
