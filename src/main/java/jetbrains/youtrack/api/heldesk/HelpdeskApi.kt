/*
 * Declares helpdesk-wide checks and actions: whether helpdesk is enabled, which permissions
 * reporters get, how users become project agents, and the ticket CC property.
 */
package jetbrains.youtrack.api.heldesk

import jetbrains.youtrack.core.persistent.issue.XdProject
import jetbrains.youtrack.core.persistent.user.XdUser
import jetbrains.youtrack.core.security.Permission

import kotlin.reflect.KProperty

import kotlinx.dnq.query.XdMutableQuery

interface HelpdeskApi {
    val reporterPermissions: List<Permission>

    fun isHelpdeskEnabled(): Boolean

    fun makeAgent(project: XdProject, user: XdUser)

    fun isAgent(project: XdProject, user: XdUser): Boolean

    val ticketCCProperty: KProperty<XdMutableQuery<XdUser>>
}
