package jetbrains.youtrack.api.statistics

/**
 * Describes one tracked feature; sendToFus defaults to true, so an implementation opts out by
 * overriding it.
 */
interface StatisticsProvider {

  /**
   * @return category of custom feature
   */
  val category: String

  /**
   * @return name of the feature
   */
  val featureName: String

  /**
   * @return map with field specification (fieldName -> type)
   */
  val eventFieldsSpecification: Map<String, String>

  /**
   * @return counter type (Counter or State)
   */
  val counterType: CounterType


  /**
   * @return true if this stat info should be sent to Usage Statistics
   */
  val sendToFus: Boolean
    get() = true

}
