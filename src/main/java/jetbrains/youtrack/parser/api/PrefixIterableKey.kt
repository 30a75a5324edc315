/*
 * Declares PrefixIterableKey, a generic interface with no members of its own.
 */
package jetbrains.youtrack.parser.api

interface PrefixIterableKey<T>
