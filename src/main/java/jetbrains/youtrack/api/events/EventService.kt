/*
 * Contract for reading an entity's latest event and checking for events since a time.
 */
package jetbrains.youtrack.api.events

import kotlinx.dnq.XdEntity

interface EventService {
    fun getLastEvent(entity: XdEntity): Event?

    fun hasEventsSince(time: Long): Boolean
}
