package jetbrains.youtrack.core.l10n

import jetbrains.youtrack.api.l10n.YouTrackLocalizer
import jetbrains.youtrack.spring.runtime.ServiceLocator

/**
 * The program's localizer, the bean named localizer; looked up on every read.
 */
val localizer: YouTrackLocalizer
    get() {
        return ServiceLocator.getBean("localizer") as YouTrackLocalizer
    }
