/*
 * Fetches the silent marker provider from the service locator again on every read instead of
 * caching it.
 */
package jetbrains.youtrack.api.events

import jetbrains.youtrack.spring.runtime.ServiceLocator

val unsafeSilentMarkerProvider: UnsafeSilentMarkerProvider
    get() = ServiceLocator.getBean("jetbrains.youtrack.api.events.getUnsafeSilentMarkerProvider") as UnsafeSilentMarkerProvider
