/*
 * Fetches the "eventService" bean from the service locator and casts it on each call.
 */
@file:JvmName("EventServiceKt")

package jetbrains.youtrack.api.events

import jetbrains.youtrack.spring.runtime.ServiceLocator

fun getEventService(): EventService {
    return ServiceLocator.getBean("eventService") as EventService
}
