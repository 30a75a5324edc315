/*
 * Holds optional event filters, where null imposes no constraint, and turns the start/end bounds
 * into a store range, an in-memory check or a log label.
 */
package jetbrains.youtrack.api.events

import jetbrains.exodus.entitystore.Entity
import jetbrains.exodus.query.NodeBase
import jetbrains.exodus.query.PropertyRange

/**
 * Event selection criteria. Parameters set to null are ignored.
 */
data class EventSelector(
        val container: Entity? = null,
        val target: Entity? = null,
        val containerIterable: Iterable<Entity>? = null,
        val author: Entity? = null,
        val categories: Set<EventCategory>? = null,
        val start: Long? = null,
        val end: Long? = null,
        val imported: Boolean = true,
        val memberName: String? = null,
        val eventNode: NodeBase? = null) {

    fun createTimeIntervalNode(propertyName: String): PropertyRange? {
        return if (start != null || end != null) {
            // A missing bound widens to Long.MIN_VALUE or Long.MAX_VALUE, so start=100 alone gives
            // 100 to Long.MAX_VALUE.
            PropertyRange(propertyName, start ?: Long.MIN_VALUE, end ?: Long.MAX_VALUE)
        } else
            null
    }

    /**
     * Both bounds are inclusive: with start=5 and end=10, timestamps 5 and 10 pass and 11 fails.
     */
    fun isInTimeInterval(timestamp: Long) = (start == null || start <= timestamp) &&
            (end == null || timestamp <= end)

    fun getDebugInfo(): String {
        val builder = StringBuilder()
        builder.append("[")
        if (container != null) {
            builder.append(container.id).append(":")
        }
        if (memberName != null) {
            builder.append(memberName).append(":")
        }
        // Missing bounds print as a dash, so only end=7 renders as [-#7].
        builder.append(start ?: "-").append("#")
        builder.append(end ?: "-")
        builder.append("]")
        return builder.toString()
    }
}
