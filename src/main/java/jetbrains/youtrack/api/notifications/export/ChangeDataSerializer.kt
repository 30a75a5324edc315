/*
 * Contract that turns an entity held in a named value into a Value of type T and reports the
 * entity type it handles.
 */
package jetbrains.youtrack.api.notifications.export

import jetbrains.exodus.entitystore.Entity
import jetbrains.youtrack.api.notifications.NamedValue

interface ChangeDataSerializer<T : Value> {
    fun asEntityValueJson(namedValue: NamedValue<*>, name: String, entityValue: Entity): T
    fun getEntityType(): String
}
