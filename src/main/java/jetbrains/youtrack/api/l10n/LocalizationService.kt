/*
 * Controls the active locale. It reports server and target locales and translation progress or
 * errors, and switches locale normally or synchronously.
 */
package jetbrains.youtrack.api.l10n

import java.util.Locale

interface LocalizationService {
    val isDefaultLocale: Boolean
    fun isDefaultLocale(locale: Locale): Boolean
    val isTranslationInProgress: Boolean
    fun init()
    var translationStatus: String?
    fun getTranslationErrorMessage(): String?
    fun changeLocale(locale: Locale)
    fun changeLocaleSync(locale: Locale)

    val targetLocale: Locale?
    val serverLocale: Locale
}
