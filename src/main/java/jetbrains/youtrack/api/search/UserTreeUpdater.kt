/*
 * Declares recalculation of user tree data, either for everything or for one organization, project
 * or user.
 */
package jetbrains.youtrack.api.search

import jetbrains.youtrack.core.persistent.XdOrganization
import jetbrains.youtrack.core.persistent.issue.XdProject
import jetbrains.youtrack.core.persistent.user.XdUser

interface UserTreeUpdater {
  fun recalculate()
  fun recalculate(organization: XdOrganization)
  fun recalculate(project: XdProject)
  fun recalculate(user: XdUser)
}
