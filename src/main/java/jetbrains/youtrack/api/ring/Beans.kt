package jetbrains.youtrack.api.ring

import java.util.Locale

import jetbrains.youtrack.spring.runtime.ServiceLocator

/**
 * Every read does a fresh ServiceLocator lookup and cast, and the result is never cached.
 */
inline val ringDataStore: RingDataStore
    get() = ServiceLocator.getBean("ringDataStore") as RingDataStore
inline val ringOrganizationApi: RingOrganizationApi
    get() = ServiceLocator.getBean("ringOrganizationApi") as RingOrganizationApi
// Bean name is the simple class name with its first letter lower-cased
inline val reCaptcha: ReCaptcha
    get() = ServiceLocator.getBean(ReCaptcha::class.java.simpleName.let { it.take(1).lowercase(Locale.ROOT) + it.drop(1) }) as ReCaptcha
