/*
 * Fetches the bean named BundleWrapper from ServiceLocator and casts it to BundleWrapper.
 */
package jetbrains.youtrack.api.customfields

import jetbrains.youtrack.spring.runtime.ServiceLocator

fun getBundleWrapper(): BundleWrapper =
        ServiceLocator.getBean("BundleWrapper") as BundleWrapper
