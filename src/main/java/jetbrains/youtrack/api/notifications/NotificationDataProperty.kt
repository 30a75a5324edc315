/*
 * Declares NotificationDataProperty, a generic interface with no members of its own.
 */
package jetbrains.youtrack.api.notifications

interface NotificationDataProperty<T>
