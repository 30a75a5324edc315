// Stand-in for a library of the maker that this build does not use: only the members the library's code calls.
package jetbrains.mps.internationalization.runtime

import java.util.Locale

/**
 * Reads messages by id; a message's parameters fill its {0}, {1}, ... in order.
 */
abstract class Localizer {
    /**
     * The message in the current locale.
     */
    abstract fun localizedMsg(msgId: String, vararg parameters: Any?): String

    /**
     * The message in the given locale.
     */
    abstract fun getMsgInLocale(msgId: String, locale: Locale): String

    /**
     * The message in the default locale.
     */
    abstract fun getDefaultMsg(msgId: String): String

    /**
     * Whether a message of this id exists.
     */
    abstract fun isValidLocalizationId(msgId: String): Boolean
}
