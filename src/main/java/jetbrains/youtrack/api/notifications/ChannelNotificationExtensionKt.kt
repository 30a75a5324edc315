/*
 * Fetches the channel extension service from the service locator by bean name on every access.
 */
@file:JvmName("ChannelNotificationExtensionKt")

package jetbrains.youtrack.api.notifications

import jetbrains.youtrack.spring.runtime.ServiceLocator

val channelNotificationExtensionService: ChannelNotificationExtensionService
    get() = ServiceLocator.getBean("channelNotificationExtensionService") as ChannelNotificationExtensionService
