package jetbrains.youtrack.core.l10n

import java.util.Locale

/**
 * The program's localizer.
 */
interface ILocalizer {
    companion object {
        /**
         * The locale of the default messages, the one every message id has a text in.
         */
        val DEFAULT_LOCALE: Locale = Locale.ENGLISH
    }
}
