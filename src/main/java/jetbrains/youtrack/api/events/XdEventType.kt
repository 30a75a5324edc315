/*
 * Enumerated event kinds, stored as the "EventType" entity type within TransientStoreContainer.
 */
package jetbrains.youtrack.api.events

import jetbrains.exodus.entitystore.Entity
import jetbrains.youtrack.core.TransientStoreContainer
import kotlinx.dnq.XdEnumEntity
import kotlinx.dnq.XdEnumEntityType

class XdEventType(entity: Entity) : XdEnumEntity(entity) {

    /**
     * Each enumField delegate declares one constant, and the empty initializer blocks set no extra
     * properties.
     */
    companion object : XdEnumEntityType<XdEventType>("EventType", TransientStoreContainer) {
        val ADD by enumField { }
        val REMOVE by enumField { }
        val MODIFY by enumField { }
        val MODIFY_PROPERTY by enumField { }
        val MODIFY_LINK by enumField { }
        val MODIFY_STUB by enumField { }
        val RESTORE by enumField { }
    }
}
