/*
 * Declares ParseError, an interface with no members of its own.
 */
package jetbrains.youtrack.api.parser

interface ParseError
