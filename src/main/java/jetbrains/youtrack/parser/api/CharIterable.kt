/*
 * Declares CharIterable, an interface with no members of its own.
 */
package jetbrains.youtrack.parser.api

interface CharIterable
