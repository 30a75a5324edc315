/*
 * Declares conversion of values to and from wrapped form, plus entity wrapping.
 */
package jetbrains.youtrack.api.scripts.wrappers

import jetbrains.exodus.entitystore.Entity

interface ValueResolver {

    fun wrap(unwrappedValue: Any?): Any?
    fun wrapEntity(entity: Entity?): EntityWrapper?

    fun unwrap(wrappedValue: Any?): Any?
}
