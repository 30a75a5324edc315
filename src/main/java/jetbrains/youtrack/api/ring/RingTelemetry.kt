package jetbrains.youtrack.api.ring

/**
 * All counters are Int. Only pending and received use -1, meaning the sync has not started, so
 * check them before summing.
 */
interface RingTelemetry {
    val hubIntegrationStatus: String
    val currentPermissionCacheImplementation: String
    val eventSyncStatus: String

    /**
     * Return the number of events received by Ring that has still not been processed.
     * This will return -1 if the sync has not started yet.
     */
    val pendingRingEventsCount: Int

    /**
     * The number of events received by the ServiceEventListener that has been processed and sent to RingContext.
     * Subscribers of RingContext can decide whether they want to handle the event or not.
     */
    val processedEventsCount: Int

    /**
     * No -1 sentinel is documented for these two counters.
     */
    val failedEventsCount: Int
    val ignoredEventsCount: Int

    /**
     * Will return -1 if the sync has not started yet.
     */
    val receivedEventsCount: Int
}
