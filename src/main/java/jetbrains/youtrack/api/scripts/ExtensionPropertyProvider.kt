/*
 * Declares a provider that supplies a list of Kotlin property references.
 */
package jetbrains.youtrack.api.scripts

import kotlin.reflect.KProperty

interface ExtensionPropertyProvider {
  val properties: List<KProperty<*>>
}
