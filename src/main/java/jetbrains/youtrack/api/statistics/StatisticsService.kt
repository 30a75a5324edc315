package jetbrains.youtrack.api.statistics

/**
 * Offers the same logging calls as StatisticsCollector, plus a collection switch and the collector
 * list. It is reached through the statisticsService property.
 */
interface StatisticsService {

  /**
   * Read-write flag for whether statistics may be collected.
   */
  var isAllowedToCollectStat: Boolean

  /**
   * A var, so the set of collectors can be replaced at runtime rather than fixed once.
   */
  var statisticsCollectors: Collection<StatisticsCollector>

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
