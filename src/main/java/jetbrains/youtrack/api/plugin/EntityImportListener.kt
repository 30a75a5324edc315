/*
 * Hooks for imported users and projects; both default to no-ops, so implementers override either
 * one.
 */
package jetbrains.youtrack.api.plugin

import jetbrains.youtrack.core.persistent.issue.XdProject
import jetbrains.youtrack.core.persistent.user.XdUser

public interface EntityImportListener {
    fun userImported(user: XdUser) { }
    fun projectImported(project: XdProject) { }
}
