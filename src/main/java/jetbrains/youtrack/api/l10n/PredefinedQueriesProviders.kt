/*
 * Declares PredefinedQueriesProviders, an interface with no members of its own.
 */
package jetbrains.youtrack.api.l10n

interface PredefinedQueriesProviders
