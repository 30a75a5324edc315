/*
 * State shared by search and command contexts: a replaceable current user, nullable project and
 * organization sets, and a group visibility test.
 */
package jetbrains.youtrack.api.context

import jetbrains.youtrack.core.persistent.XdOrganization
import jetbrains.youtrack.core.persistent.issue.XdProject
import jetbrains.youtrack.core.persistent.user.XdUser
import jetbrains.youtrack.core.persistent.user.XdUserGroup

interface IContext {
    val organizationsWithUserRead: Iterable<XdOrganization>?
    fun isVisibleGroup(group: XdUserGroup): Boolean
    val projects: Set<XdProject>?
    var currentUser: XdUser
}
