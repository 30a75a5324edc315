package jetbrains.youtrack.api.events

import jetbrains.exodus.entitystore.EntityId
import jetbrains.exodus.entitystore.PersistentEntityId

/**
 * An event source cursor based on Entity id.
 *
 */
abstract class EventEntityIdSourceCursor(
    presentation: String?,
    override val reverse: Boolean
) : EventSourceCursor {

    /**
     * Both null and "*-*" leave the cursor unset, so every event matches until the first shiftBy.
     */
    private var entityId: EntityId? =
        if (presentation == null) null else if (UNDEFINED_CURSOR == presentation) null else PersistentEntityId.toEntityId(
            presentation
        )

    /**
     * An unset cursor reads back as "*-*", which the constructor maps to unset again.
     */
    override val presentation: String
        get() = entityId?.toString() ?: UNDEFINED_CURSOR

    override fun shiftBy(event: Event) {

        // Move the cursor to the entity store id of the event.
        this.entityId = retrieveEntityId(event)

    }

    override fun match(event: Event): Boolean {

        // If expected entity store id is not set then MATCH
        val thresholdId = entityId
        // The comparison is strict, so the event the cursor was last shifted to never matches
        // again. In reverse mode only smaller ids pass.
        return if (thresholdId != null) {

            // Point of reference is set, thus we should check if the reversed mode is on
            if (reverse)
            // Message packet id should be less than the threshold ID in a reversed mode
                retrieveEntityId(event) < thresholdId
            else
            // Message packet id should be greater than the threshold ID
                retrieveEntityId(event) > thresholdId

        } else
        // Expected next message is left undefined. MATCH.
            true
    }

    /**
     * Retrieve a source entity store ID from the specified event.
     * @param event event in question.
     * @return source's entity store ID.
     */
    abstract fun retrieveEntityId(event: Event): EntityId

    companion object {

        private const val UNDEFINED_CURSOR = "*-*"
    }

}
