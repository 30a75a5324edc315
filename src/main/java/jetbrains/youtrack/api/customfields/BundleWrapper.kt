package jetbrains.youtrack.api.customfields

import jetbrains.springframework.configuration.runtime.ServiceLocator

/**
 * Looked up by name on every call; the cast throws on another type.
 */
fun getBundleWrapper(): BundleWrapper =
        ServiceLocator.getBean("BundleWrapper") as BundleWrapper
