/*
 * Finds services by type name, returning either one nullable match or all matches.
 */
package jetbrains.youtrack.api.ring

import jetbrains.jetpass.api.Service

/**
 * Resolves Hub services and resources
 */
interface RingServiceDiscovery {

    fun firstByType(name: String): Service?

    fun allByType(name: String): Iterable<Service>

    companion object {
        // Type name constant that can be passed to either lookup.
        const val KONNECTOR = "Konnector"
    }
}
