/*
 * Declares a wrapper around a stored entity that reads properties and calls methods by name.
 */
package jetbrains.youtrack.api.scripts.wrappers

import jetbrains.exodus.entitystore.Entity

interface EntityWrapper {
  fun hasProperty(name: String): Boolean

  fun hasMethod(name: String): Boolean

  operator fun get(name: String): Any?

  val entity: Entity

  fun invoke(methodName: String): Any?

  fun invoke(methodName: String, vararg params: Any): Any?
}
