/*
 * Returns the organizations associated with a given persistent user.
 */
package jetbrains.youtrack.api.ring

import jetbrains.youtrack.core.persistent.XdOrganization
import jetbrains.youtrack.core.persistent.user.XdUser

interface RingOrganizationApi {
    fun getOrganizations(user: XdUser): Collection<XdOrganization>
}
