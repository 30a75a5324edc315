/*
 * Declares NotificationHeader, an interface with no members of its own.
 */
package jetbrains.youtrack.api.notifications

interface NotificationHeader
