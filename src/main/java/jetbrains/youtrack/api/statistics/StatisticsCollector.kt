package jetbrains.youtrack.api.statistics

/**
 * A sink for FUS events; StatisticsService holds a collection of these. The two logEvent overloads
 * differ only by the feedback flag, so a call without a Boolean picks the first. Timestamp
 * defaults are taken at each call, and both field maps may be null.
 */
interface StatisticsCollector {

  /**
   * Log FUS event for given feature
   *
   * @param feature      feature provider
   * @param timestamp      time of the event, current time by default
   * @param eventFields   map of event fields and their values
   * @param clientData   map of client data and their values
   */
  fun logEvent(feature: StatisticsProvider,
               timestamp: Long = System.currentTimeMillis(),
               eventFields: Map<String, String>? = null,
               clientData: Map<String, String>? = null)

  /**
   * Log FUS event for given feature
   *
   * @param feature      feature provider
   * @param feedback     feedback flag of the event
   * @param timestamp      time of the event, current time by default
   * @param eventFields   map of event fields and their values
   * @param clientData   map of client data and their values
   */
  fun logEvent(feature: StatisticsProvider,
               feedback: Boolean,
               timestamp: Long = System.currentTimeMillis(),
               eventFields: Map<String, String>? = null,
               clientData: Map<String, String>? = null)

  /**
   * Log FUS event for given feature for the server
   *
   * @param feature      feature provider
   * @param timestamp      time of the event, current time by default
   * @param eventFields   map of event fields and their values
   */
  fun logServerEvent(feature: StatisticsProvider, timestamp: Long = System.currentTimeMillis(), eventFields: Map<String, String>? = null)

}
