/*
 * Looks up the systemTimeService bean anew on every access and casts it.
 */
@file:JvmName("SystemTimeServiceKt")

package jetbrains.youtrack.api.time

import jetbrains.youtrack.spring.runtime.ServiceLocator

val systemTimeService get() = ServiceLocator.getBean("systemTimeService") as SystemTimeService
