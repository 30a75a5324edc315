/*
 * Exposes the dispatch implementation, fetched from the service locator by bean name on every
 * read.
 */
@file:JvmName("EventNotificationMapperDispatchKt")

package jetbrains.youtrack.api.notifications

import jetbrains.youtrack.spring.runtime.ServiceLocator

val eventNotificationMapper: EventNotificationMapperDispatch
    get() = ServiceLocator.getBean("eventNotificationMapperDispatch") as EventNotificationMapperDispatch
