/*
 * Single-method callback that takes the user whose license changed.
 */
package jetbrains.youtrack.api.ring

import jetbrains.youtrack.core.persistent.user.XdUser

interface UserLicenseListener {
    fun licenseChanged(user: XdUser)
}
