/*
 * Declares a type with no members of its own.
 */
package jetbrains.youtrack.api.textindex

interface HitsEntityIterable {
}
