/*
 * Describes a notification reason with ids, an optional underlying entity, a mask and debug text.
 */
package jetbrains.youtrack.api.notifications

import jetbrains.exodus.entitystore.Entity

interface Reason {
    val name: String
    val type: String
    val issueId: String
    val underlyingEntityId: String
    val underlyingEntity: Entity?
    val mask: Int
    val debugInfo: String?
}
