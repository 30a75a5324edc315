/*
 * Names the two kinds of counter a statistics feature declares.
 */
package jetbrains.youtrack.api.statistics

enum class CounterType {
  COUNTER,
  STATE
}
