/*
 * Imports projects, users, groups and roles and adds users or groups to project teams; each call
 * returns an entity of the same kind it was given.
 */
package jetbrains.youtrack.api.ring

import jetbrains.exodus.entitystore.Entity
import jetbrains.youtrack.core.persistent.issue.XdProject
import jetbrains.youtrack.core.persistent.user.XdUser
import jetbrains.youtrack.core.persistent.user.XdUserGroup

interface RingImporter {
    fun importProject(project: XdProject): XdProject
    fun importUser(user: XdUser): XdUser
    fun importGroup(group: XdUserGroup): XdUserGroup
    fun importGroup(group: XdUserGroup, project: XdProject): XdUserGroup

    fun addToTeam(group: XdUserGroup, project: XdProject): XdUserGroup
    fun addToTeam(user: XdUser, project: XdProject): XdUser
    fun importRole(role: Entity): Entity

    /**
     * Takes the HubExportResult's message and its exception as the cause, and keeps its hubMessage
     * separately in hubErrorMessage.
     */
    class ExportFailedException(result: HubExportResult) : RuntimeException(result.message, result.exception) {
        val hubErrorMessage = result.hubMessage
    }
}
