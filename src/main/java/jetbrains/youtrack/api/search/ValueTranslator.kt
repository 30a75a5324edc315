/*
 * Declares translation of one query value between locales, given an optional identifier and the
 * enums that may be translated.
 */
package jetbrains.youtrack.api.search

import java.util.Locale

import jetbrains.youtrack.api.l10n.TranslatableEnum

interface ValueTranslator {

  fun translateValue(value: Any,
                     valueIdentifier: String?,
                     fromLocale: Locale,
                     locale: Locale,
                     translatableEnums: Iterable<TranslatableEnum>): String?
}
