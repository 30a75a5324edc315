/*
 * Declares per-locale name and query mappings for default saved searches, with nullable keys and
 * values, and a check of which user owns them.
 */
package jetbrains.youtrack.api.search

import java.util.Locale

import jetbrains.youtrack.core.persistent.user.XdUser

interface DefaultSavedQueriesProvider {
  fun getDefaultSavedSearchesNamesMapping(locale: Locale): Map<String?, String?>
  fun getDefaultSavedSearchesQueriesMapping(locale: Locale): Map<String?, String?>
  fun isDefaultQueriesOwner(user: XdUser): Boolean
}
