/*
 * Declares how one named property is read, tested, changed and access-checked on an entity, on top
 * of the typed resolver contract.
 */
package jetbrains.youtrack.api.scripts.wrappers

import jetbrains.exodus.database.TransientEntity
import jetbrains.exodus.entitystore.Entity
import jetbrains.youtrack.api.scripts.ScriptingSequence

interface PropertyValueResolver : TypedValueResolver {

  val propertyName: String

  operator fun get(entity: Entity): Any?

  fun has(entity: Entity): Boolean

  /**
   * The change-tracking methods take a TransientEntity rather than a plain Entity, and the two
   * link methods may return null.
   */
  fun getAddedLinks(entity: TransientEntity): ScriptingSequence?

  fun getRemovedLinks(entity: TransientEntity): ScriptingSequence?

  fun getOldValue(entity: TransientEntity): Any?

  fun isChanged(entity: TransientEntity): Boolean

  /**
   * The write flag chooses between a read check and a write check, and user may be null.
   */
  fun isAccessible(entity: Entity, user: Entity?, write: Boolean): Boolean

  operator fun set(entity: Entity, value: Any?)
}
