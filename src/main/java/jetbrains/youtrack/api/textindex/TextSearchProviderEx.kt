/*
 * Exposes the text search provider bean, fetched from the service locator on every read.
 */
@file:JvmName("TextSearchProviderKt")

package jetbrains.youtrack.api.textindex

import jetbrains.youtrack.spring.runtime.ServiceLocator

val textSearchProvider: TextSearchProvider
        get() = ServiceLocator.getBean("textSearchProvider") as TextSearchProvider
