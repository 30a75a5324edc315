/*
 * Declares FieldValueRenderer, an interface with no members of its own.
 */
package jetbrains.youtrack.api.customfields

interface FieldValueRenderer
