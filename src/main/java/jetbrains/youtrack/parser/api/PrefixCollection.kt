/*
 * Declares PrefixCollection, a generic interface with no members of its own.
 */
package jetbrains.youtrack.parser.api

interface PrefixCollection<N, T>
