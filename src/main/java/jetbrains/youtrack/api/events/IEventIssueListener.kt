/*
 * Session listener that tracks a current event marker and exposes a clock, thread-local toggles
 * and an origin id.
 */
package jetbrains.youtrack.api.events

import jetbrains.exodus.database.TransientStoreSessionListener
import jetbrains.youtrack.api.application.ThreadLocalToggle

interface IEventIssueListener : TransientStoreSessionListener {

    fun getCurrentMarkerAdded(): EventMarker?

    fun isCurrentMarker(marker: EventMarker): Boolean {
        // Compares with equals, so a null current marker never matches.
        return getCurrentMarkerAdded() == marker
    }

    fun addCurrentEventMarker(marker: EventMarker)

    fun removeCurrentEventMarker()

    fun getCurrentTime(): Long

    fun getDisabled(): ThreadLocalToggle

    fun getEnsureEnabled(): ThreadLocalToggle

    fun setEventOriginId(id: String?)
}
