/*
 * Declares a provider that maps string keys to Kotlin callable references.
 */
package jetbrains.youtrack.api.scripts

import kotlin.reflect.KCallable

interface ScriptEnvironmentMethodProvider {
  val methodsToPopulate: Map<String, KCallable<*>>
}
