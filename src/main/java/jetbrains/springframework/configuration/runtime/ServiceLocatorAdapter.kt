package jetbrains.springframework.configuration.runtime

import org.springframework.beans.factory.SmartInitializingSingleton

/**
 * onAfterInit runs once the Spring context has created its singletons.
 */
abstract class ServiceLocatorAdapter : SmartInitializingSingleton {
    abstract fun onAfterInit()

    abstract fun getDependeeNames(): List<String>

    override fun afterSingletonsInstantiated() {
        onAfterInit()
    }
}
