package jetbrains.youtrack.core.l10n

import jetbrains.youtrack.core.LogicException

/**
 * A logic error whose message is the given localization, formatted when the exception is made.
 */
open class LocalizedLogicException(localization: Localization, cause: Throwable?) :
    LogicException(localization.localizedMessage, cause)
