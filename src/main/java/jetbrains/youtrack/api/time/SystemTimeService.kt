/*
 * Supplies the current time as a Long through now.
 */
package jetbrains.youtrack.api.time

interface SystemTimeService {

    val now: Long
}
