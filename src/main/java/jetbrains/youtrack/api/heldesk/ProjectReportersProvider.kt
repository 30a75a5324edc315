/*
 * Answers which users are reporters in which projects. It also reads and writes the projects a
 * user is restricted to, and checks whether that restricted set has been updated.
 */
package jetbrains.youtrack.api.heldesk

import jetbrains.youtrack.core.persistent.issue.XdProject
import jetbrains.youtrack.core.persistent.user.XdUser

import kotlinx.dnq.query.XdQuery

interface ProjectReportersProvider {
    fun isReporter(user: XdUser, project: XdProject?): Boolean
    fun getProjects(user: XdUser): XdQuery<XdProject>
    fun getReporters(project: XdProject): XdQuery<XdUser>
    fun getRestrictedProjects(user: XdUser): XdQuery<XdProject>
    fun setRestrictedProjects(user: XdUser, projects: Iterable<XdProject>)
    fun isRestrictedProjectsUpdated(user: XdUser): Boolean
}
