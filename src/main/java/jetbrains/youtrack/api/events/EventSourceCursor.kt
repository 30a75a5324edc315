package jetbrains.youtrack.api.events

/**
 * A cursor defining the position of the event stream.
 *
 */
interface EventSourceCursor {

    /**
     * If true, all the messages returned from the source come in reverse order -- ordered by source persistent id in
     * descending order and messages with lower persistent IDs can show up in further fetch request results.
     *
     * @return true or false, if the order is reversed or not.
     */
    val reverse: Boolean

    /**
     * Presentation of the cursor. The value is either source cursor string representation or '*-*' if recipient's
     * cursor isn't set.
     *
     * @return string presentation of the cursor.
     */
    val presentation: String

    /**
     * Moves the cursor to the position of the given event.
     *
     * @param event event to move the cursor to.
     */
    fun shiftBy(event: Event)

    /**
     * Checks if the given event matches the boundaries defined by this cursor.
     * @param event acceptable event instance
     * @return true if the event corresponds to the cursor.
     */
    fun match(event: Event): Boolean

}
