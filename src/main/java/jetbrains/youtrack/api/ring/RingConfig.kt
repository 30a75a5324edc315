package jetbrains.youtrack.api.ring

/**
 * Mostly read-only flags describing the Hub integration state, plus one setup call.
 */
interface RingConfig {

    /**
     * If true youtrack is integrated with ring (concrete or embedded)
     */
    val isEnabled: Boolean

    /**
     * @return if the communication with Ring is broken. This means that
     * - Ring cannot be reached or it is down
     * - Ring returns error responses
     */
    val isBroken: Boolean

    /**
     * Ring keeps youtrack service in read-only mode: if instance is waiting for migration to ring.
     */
    val isReadOnly: Boolean
    val hasEmbeddedHub: Boolean
    /**
     * Unlike youtrackMobileServiceId this is nullable, so callers must handle a missing service
     * id.
     */
    val youTrackServiceId: String?
    val youtrackMobileServiceId: String
    fun initHubIntegration()

}
