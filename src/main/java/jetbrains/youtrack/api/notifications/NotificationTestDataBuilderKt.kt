/*
 * Fetches the notification test-data builder registered under the bean name
 * "previewTestDataBuilder" from the service locator.
 */
@file:JvmName("NotificationTestDataBuilderKt")

package jetbrains.youtrack.api.notifications

import jetbrains.youtrack.spring.runtime.ServiceLocator

fun getPreviewTestDataBuilder(): NotificationTestDataBuilder =
    ServiceLocator.getBean("previewTestDataBuilder") as NotificationTestDataBuilder
