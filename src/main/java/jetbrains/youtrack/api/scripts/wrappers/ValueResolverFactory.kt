/*
 * Declares a holder that exposes a single ValueResolver.
 */
package jetbrains.youtrack.api.scripts.wrappers

interface ValueResolverFactory {
  val valueResolver: ValueResolver
}
