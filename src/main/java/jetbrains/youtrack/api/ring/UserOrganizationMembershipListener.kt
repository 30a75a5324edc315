/*
 * Single-method callback that takes the user whose organization memberships changed.
 */
package jetbrains.youtrack.api.ring

import jetbrains.youtrack.core.persistent.user.XdUser

interface UserOrganizationMembershipListener {
    fun organizationsChanged(user: XdUser)
}
