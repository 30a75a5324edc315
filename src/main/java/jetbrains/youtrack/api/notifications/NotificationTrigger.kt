/*
 * Enumerates three notification triggers: subscription, mention and reaction.
 */
package jetbrains.youtrack.api.notifications

enum class NotificationTrigger {
    SUBSCRIPTION, MENTION, REACTION
}
