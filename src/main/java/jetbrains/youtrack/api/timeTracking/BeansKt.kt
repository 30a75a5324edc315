/*
 * Exposes the timeTrackingProvider bean, fetched from ServiceLocator and cast on every property
 * read.
 */
@file:JvmName("BeansKt")

package jetbrains.youtrack.api.timeTracking

import jetbrains.youtrack.spring.runtime.ServiceLocator

val timeTrackingProvider: TimeTrackingProvider
    get() = ServiceLocator.getBean("timeTrackingProvider") as TimeTrackingProvider
