/*
 * Defines a consumer of event merges: isEnabled must be implemented, and onMerge and onAddEvent
 * default to doing nothing.
 */
package jetbrains.youtrack.api.events

import jetbrains.exodus.entitystore.Entity

interface EventMergeConsumer {
    fun isEnabled(issue: Entity): Boolean
    fun onMerge(merge: EventMerge) {}
    fun onAddEvent(event: Entity) {}
}
