/*
 * Hands out the current ProjectReportersProvider through a single getter.
 */
package jetbrains.youtrack.api.heldesk

interface ProjectReportersProviderContainer {
    fun get(): ProjectReportersProvider
}
