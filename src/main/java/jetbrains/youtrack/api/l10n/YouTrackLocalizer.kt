/*
 * Extends Localizer with a server locale that can be set, and with helpers that produce a message
 * or run a block under that locale.
 */
package jetbrains.youtrack.api.l10n

import java.util.Locale

import jetbrains.mps.internationalization.runtime.Localizer

abstract class YouTrackLocalizer : Localizer() {
    abstract var serverLocale: Locale
    abstract fun localizedMsgInServerLocale(msgId: String, vararg parameters: Any): String
    abstract fun <R> doInServerLocale(block: () -> R): R
}
