/*
 * Declares a factory that builds a ScriptingSequence for an entity from a property resolver and a
 * function that returns the entities.
 */
package jetbrains.youtrack.api.scripts.wrappers

import jetbrains.exodus.entitystore.Entity
import jetbrains.youtrack.api.scripts.ScriptingSequence

interface IterableWrapperFactory {
  fun getMutableIterableWrapper(self: Entity,
                                valueResolver: PropertyValueResolver,
                                iterableProvider: () -> Iterable<Entity>): ScriptingSequence
}
