/*
 * Declares PrefixCollectionKey, a generic interface with no members of its own.
 */
package jetbrains.youtrack.parser.api

interface PrefixCollectionKey<N, T>
