/*
 * Bundles entities of one type with their query property names and optional placeholder
 * replacement pairs.
 */
package jetbrains.youtrack.api.l10n

import kotlinx.dnq.XdEntity

data class EntityWithQueries(val entityType: String, val entities: Sequence<XdEntity>, val queryPropertyNames: List<String>,
                             val placeHolderReplace: Collection<Pair<String, String>> = emptyList())
