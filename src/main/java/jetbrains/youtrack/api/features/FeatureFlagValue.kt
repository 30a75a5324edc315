/*
 * Declares FeatureFlagValue, an interface with no members of its own.
 */
package jetbrains.youtrack.api.features

interface FeatureFlagValue
