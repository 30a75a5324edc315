/*
 * Lets an implementer return an associated entity, or null when there is none.
 */
package jetbrains.youtrack.api.notifications

import kotlinx.dnq.XdEntity

interface WithIntegration {
    fun findIntegration(): XdEntity?
}
