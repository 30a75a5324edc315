/*
 * Accessors that resolve the "eventIssueListener" bean through the service locator.
 */
@file:JvmName("IEventIssueListenerKt")

package jetbrains.youtrack.api.events

import jetbrains.youtrack.api.application.ThreadLocalToggle
import jetbrains.youtrack.spring.runtime.ServiceLocator

/**
 * The getter has no backing field, so every access performs a fresh bean lookup and cast.
 */
val eventIssueListener: IEventIssueListener get() {
    return ServiceLocator.getBean("eventIssueListener") as IEventIssueListener
}

val eventIssueListenerDisabled: ThreadLocalToggle get() {
    return eventIssueListener.getDisabled()
}
