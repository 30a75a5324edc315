package jetbrains.youtrack.api.l10n

import java.util.Locale

/**
 * Enum with localized presentations drawn from a message bundle under localizationId.
 */
interface TranslatableEnum {
    /**
     * Presentation for current locale
     */
    fun presentation(): String
    
    /**
     * Presentation for specified locale
     */
    fun presentation(locale: Locale): String
    
    /**
     * Base id for related localization message bundle.
     */
    val localizationId: String
}
