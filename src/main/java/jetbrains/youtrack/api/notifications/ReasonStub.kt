/*
 * Holds a reason's type, name and entity in a data class that compares by value.
 */
package jetbrains.youtrack.api.notifications

import jetbrains.exodus.entitystore.Entity

data class ReasonStub(val type: String,
                      val name: String,
                      val entity: Entity)
