/*
 * Declares DatabaseEntity, an interface with no members of its own.
 */
package jetbrains.youtrack.gaprest.db

interface DatabaseEntity
