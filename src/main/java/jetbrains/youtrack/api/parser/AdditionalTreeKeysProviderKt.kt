/*
 * Static accessor that looks up the additionalTreeKeysProvider bean through ServiceLocator on each
 * call.
 */
@file:JvmName("AdditionalTreeKeysProviderKt")

package jetbrains.youtrack.api.parser

import jetbrains.youtrack.spring.runtime.ServiceLocator

fun getAdditionalTreeKeysProvider(): AdditionalTreeKeysProvider =
    ServiceLocator.getBean("additionalTreeKeysProvider") as AdditionalTreeKeysProvider
