/*
 * Exposes a single read-only string, the alias.
 */
package jetbrains.youtrack.api.parser

interface FieldAlias {
    val alias: String
}
