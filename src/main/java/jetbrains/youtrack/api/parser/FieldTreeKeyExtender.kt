/*
 * Supplies extra prefix tree keys for a field within a context; an implementation may return null
 * instead of keys.
 */
package jetbrains.youtrack.api.parser

import jetbrains.youtrack.api.context.IContext
import jetbrains.youtrack.parser.api.PrefixIterableKey

interface FieldTreeKeyExtender {
    fun getAdditionalTreeKeys(field: IField, ctx: IContext): Iterable<PrefixIterableKey<*>>?
}
