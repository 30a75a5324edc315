/*
 * Fetches the bean named actionProviders from the ServiceLocator on every access and casts it to
 * ActionsProviders.
 */
package jetbrains.youtrack.api.plugin

import jetbrains.youtrack.api.plugin.action.ActionsProviders
import jetbrains.youtrack.spring.runtime.ServiceLocator

public val actionsProviders: ActionsProviders
    get() = ServiceLocator.getBean("actionProviders") as ActionsProviders
