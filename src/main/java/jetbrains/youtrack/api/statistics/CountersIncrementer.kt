package jetbrains.youtrack.api.statistics

/**
 * Both methods return the value after the increment, so callers get the running total without a
 * separate read.
 */
interface CountersIncrementer {
    /**
     * Increment counter for given feature and the user
     *
     * @param feature      feature provider
     * @param count      amount to add to the counter
     * @param ringUserId      id of the user
     * @return counter value after the increment
     */
    fun incForUser(feature: StatisticsProvider, count: Long, ringUserId: String): Long

    /**
     * Increment counter for given feature for the server
     *
     * @param feature      feature provider
     * @param count      amount to add to the counter
     * @return counter value after the increment
     */
    fun incForServer(feature: StatisticsProvider, count: Long): Long
}
