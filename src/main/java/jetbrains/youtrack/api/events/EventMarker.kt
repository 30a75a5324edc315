/*
 * A toggle that makes this marker the event issue listener's current one; on and off delegate to
 * add and remove, and isOn checks whether this marker is the current one.
 */
package jetbrains.youtrack.api.events

import jetbrains.youtrack.api.application.ThreadLocalToggle
import mu.KLogging

class EventMarker : ThreadLocalToggle {
    var id: Byte = 0

    override val isOn: Boolean get() {
        return eventIssueListener.getCurrentMarkerAdded() == this
    }

    override fun on() {
        add()
    }

    override fun off() {
        remove()
    }

    fun add() {
        // Adding over an existing marker only logs a warning; this marker still replaces it.
        val replacedMarker = eventIssueListener.getCurrentMarkerAdded()
        if (replacedMarker != null) {
            logger.warn("Possible conflict of event markers, replaced marker: " + replacedMarker.id + "  substituted marker: " + id)
        }
        eventIssueListener.addCurrentEventMarker(this)
    }

    /**
     * Clears whatever marker is current, even one added by another marker.
     */
    fun remove() {
        eventIssueListener.removeCurrentEventMarker()
    }

    companion object : KLogging()
}
