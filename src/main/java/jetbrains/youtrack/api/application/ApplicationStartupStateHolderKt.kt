/*
 * Exposes the startup state holder as a top-level property, looked up by bean name on every read.
 */
@file:JvmName("ApplicationStartupStateHolderKt")

package jetbrains.youtrack.api.application

import jetbrains.youtrack.spring.runtime.ServiceLocator

public val applicationStartupStateHolder: ApplicationStartupStateHolder
    get() = ServiceLocator.getBean("applicationStartupStateHolder") as ApplicationStartupStateHolder
