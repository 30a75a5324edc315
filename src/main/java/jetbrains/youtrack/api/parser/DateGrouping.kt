/*
 * Declares DateGrouping, an interface with no members of its own.
 */
package jetbrains.youtrack.api.parser

interface DateGrouping
