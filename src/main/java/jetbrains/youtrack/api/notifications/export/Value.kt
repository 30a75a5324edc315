/*
 * Common supertype for exported values, each of which reports its type as a string.
 */
package jetbrains.youtrack.api.notifications.export

interface Value {
    fun getType(): String
}
