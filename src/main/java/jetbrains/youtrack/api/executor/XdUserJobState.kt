/*
 * Declares five enum entity states for a user job, stored under type name UserJobState, grouped
 * into active and finished sets.
 */
package jetbrains.youtrack.api.executor

import jetbrains.exodus.entitystore.Entity
import jetbrains.youtrack.core.TransientStoreContainer
import kotlinx.dnq.XdEnumEntity
import kotlinx.dnq.XdEnumEntityType

class XdUserJobState(entity: Entity) : XdEnumEntity(entity) {

    companion object : XdEnumEntityType<XdUserJobState>("UserJobState", TransientStoreContainer) {

        val PENDING by enumField {}
        val IN_PROGRESS by enumField {}
        val FINISHED by enumField {}
        val ERROR by enumField {}
        val CANCELLED by enumField {}

        /**
         * Both sets together cover each of the five states exactly once, and each access builds a
         * new set.
         */
        val activeStates: Set<XdUserJobState>
            get() = setOf(PENDING, IN_PROGRESS)
        val finishedStates: Set<XdUserJobState>
            get() = setOf(FINISHED, ERROR, CANCELLED)
    }
}
