/*
 * Declares EventMerge, an interface with no members of its own.
 */
package jetbrains.youtrack.api.events

interface EventMerge
