/*
 * Declares PrefixIterable, a generic interface with no members of its own.
 */
package jetbrains.youtrack.parser.api

interface PrefixIterable<T>
