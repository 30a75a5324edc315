/*
 * Supplies a float boost for an entity, which may be null.
 */
package jetbrains.youtrack.api.textindex

import jetbrains.exodus.entitystore.Entity

interface DocumentBooster {

  fun getBoost(entity: Entity?): Float

  companion object {
    /**
     * Returns 1 for every entity, null included.
     */
    val TRIVIAL: DocumentBooster = object : DocumentBooster {
      override fun getBoost(entity: Entity?): Float {
        return 1f
      }
    }
  }

}
