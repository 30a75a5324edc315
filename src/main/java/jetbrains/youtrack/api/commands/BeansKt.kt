/*
 * Exposes the command service bean as a top-level property, fetched by name on each access.
 */
@file:JvmName("BeansKt")

package jetbrains.youtrack.api.commands

import jetbrains.youtrack.spring.runtime.ServiceLocator

public val commandService: CommandService
    get() {
        return ServiceLocator.getBean("commandService") as CommandService
    }
