/*
 * Extends Security with an initialization-complete check and a project lookup keyed by a user ring
 * ID, permission and archived flag.
 */
package jetbrains.youtrack.api.ring

import jetbrains.exodus.entitystore.Entity
import jetbrains.youtrack.core.security.Permission
import jetbrains.youtrack.core.security.Security

interface RingSecurity : Security {
    fun getInitComplete(): Boolean
    fun getProjects(userRingId: String, permission: Permission, includeArchived: Boolean): List<Entity>
}
