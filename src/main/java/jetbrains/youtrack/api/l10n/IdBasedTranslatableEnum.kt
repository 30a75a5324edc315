/*
 * Lets an enum resolve its text from localizationId through the shared localizer: in the server
 * locale, in a given locale, or as the default message.
 */
package jetbrains.youtrack.api.l10n

import java.util.Locale

import jetbrains.youtrack.core.l10n.localizer

interface IdBasedTranslatableEnum : TranslatableEnum {
    override fun presentation(): String = localizer.localizedMsgInServerLocale(localizationId)
    override fun presentation(locale: Locale): String = localizer.getMsgInLocale(localizationId, locale)
    fun getName(): String = localizer.getDefaultMsg(localizationId)
}
