/*
 * Adds type details and a lookup of nested property resolvers, which may return null.
 */
package jetbrains.youtrack.api.scripts.wrappers

interface TypedValueResolver : ValueResolver {
  val type: Class<*>
  val typeName: String
  val isPrimitive: Boolean
  val isMultiple: Boolean
  fun resolveProperty(name: String): PropertyValueResolver?
}
