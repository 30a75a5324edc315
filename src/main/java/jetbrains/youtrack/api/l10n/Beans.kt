/*
 * Looks up localization beans from the service locator by fixed names on each read.
 */
package jetbrains.youtrack.api.l10n

import jetbrains.youtrack.spring.runtime.ServiceLocator

val predefinedQueriesProviders: PredefinedQueriesProviders
    get() {
        return ServiceLocator.getBean("predefinedQueriesProviders") as PredefinedQueriesProviders
    }

/**
 * The bean name differs from the type: localizationController is cast to LocalizationService.
 */
val localizationService: LocalizationService
    get() {
        return ServiceLocator.getBean("localizationController") as LocalizationService
    }
