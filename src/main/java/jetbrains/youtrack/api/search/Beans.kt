/*
 * Looks up the userTreeUpdater bean on every read and casts it to UserTreeUpdater.
 */
package jetbrains.youtrack.api.search

import jetbrains.youtrack.spring.runtime.ServiceLocator

val userTreeUpdater: UserTreeUpdater

@JvmName("getUserTreeUpdater")
get() {
    return ServiceLocator.getBean("userTreeUpdater") as UserTreeUpdater
}
