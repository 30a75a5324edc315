/*
 * Declares BundleWrapper, an interface with no members of its own.
 */
package jetbrains.youtrack.api.customfields

interface BundleWrapper
