package jetbrains.youtrack.core.l10n

import java.text.MessageFormat
import java.util.Locale
import java.util.ResourceBundle

import jetbrains.youtrack.api.l10n.YouTrackLocalizer
import org.springframework.stereotype.Component

/**
 * Reads the messages bundle shipped with the library and formats its texts with MessageFormat.
 * An id the bundle does not hold is not valid and reads as itself, parameters left out.
 * The program keeps no locale of its own per user, so the current locale is the server locale.
 */
@Component("localizer")
class BundleLocalizer : YouTrackLocalizer() {
    @Volatile
    override var serverLocale: Locale = ILocalizer.DEFAULT_LOCALE

    override fun localizedMsg(msgId: String, vararg parameters: Any?): String =
        format(msgId, serverLocale, parameters)

    override fun localizedMsgInServerLocale(msgId: String, vararg parameters: Any): String =
        format(msgId, serverLocale, parameters)

    override fun getMsgInLocale(msgId: String, locale: Locale): String = format(msgId, locale, emptyArray())

    override fun getDefaultMsg(msgId: String): String = format(msgId, ILocalizer.DEFAULT_LOCALE, emptyArray())

    override fun isValidLocalizationId(msgId: String): Boolean =
        bundle(ILocalizer.DEFAULT_LOCALE).containsKey(msgId)

    /**
     * The current locale is the server locale already, so the block runs as it is.
     */
    override fun <R> doInServerLocale(block: () -> R): R = block()

    private fun format(msgId: String, locale: Locale, parameters: Array<out Any?>): String {
        val bundle = bundle(locale)
        if (!bundle.containsKey(msgId)) {
            return msgId
        }
        return MessageFormat(bundle.getString(msgId), locale).format(parameters)
    }

    // A locale without texts of its own reads the default texts, never those of the JVM's locale.
    private fun bundle(locale: Locale): ResourceBundle =
        ResourceBundle.getBundle(BUNDLE_NAME, locale, BundleLocalizer::class.java.classLoader, CONTROL)

    companion object {
        private const val BUNDLE_NAME = "jetbrains.youtrack.core.l10n.messages"
        private val CONTROL = ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES)
    }
}
