/*
 * Maps local persistent entities (permissions, users, groups, projects, organizations) to their
 * Ring identifiers, offers project icon URLs and a reverse project lookup by Ring id, and every
 * method returns a nullable result.
 */
package jetbrains.youtrack.api.ring

import jetbrains.youtrack.core.persistent.XdOrganization
import jetbrains.youtrack.core.persistent.issue.XdProject
import jetbrains.youtrack.core.persistent.user.XdUser
import jetbrains.youtrack.core.persistent.user.XdUserGroup
import jetbrains.youtrack.core.security.Permission

interface RingDataStore {

    fun getPermissionRingId(permission: Permission): String?

    fun getUserRingId(user: XdUser): String?

    fun getGroupRingId(userGroup: XdUserGroup): String?

    fun getProjectRingId(project: XdProject): String?

    fun getProjectResourceId(project: XdProject): String?
    fun getProject(ringId: String): XdProject?

    fun getProjectIconUrl(project: XdProject): String?
    fun getProjectDefaultIconUrl(project: XdProject): String?

    fun getOrganizationRingId(organization: XdOrganization): String?
}
