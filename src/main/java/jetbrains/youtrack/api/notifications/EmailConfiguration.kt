/*
 * Declares EmailConfiguration, an interface with no members of its own.
 */
package jetbrains.youtrack.api.notifications

interface EmailConfiguration
