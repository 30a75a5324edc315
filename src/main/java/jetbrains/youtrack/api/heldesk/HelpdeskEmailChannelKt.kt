/*
 * Fetches the helpdeskEmailChannel bean from the service locator on each read, cast to
 * HelpdeskEmailChannel.
 */
@file:JvmName("HelpdeskEmailChannelKt")

package jetbrains.youtrack.api.heldesk

import jetbrains.youtrack.spring.runtime.ServiceLocator

val helpdeskEmailChannel: HelpdeskEmailChannel get() = ServiceLocator.getBean("helpdeskEmailChannel") as HelpdeskEmailChannel
