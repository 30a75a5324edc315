/*
 * Pairs a value of any type with a presentation string that may be null.
 */
package jetbrains.youtrack.api.notifications

class NamedValue<T>(val value: T, val presentation: String?)
