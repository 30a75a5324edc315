/*
 * Looks up the NotificationService bean by the class's simple name with its first N lowercased,
 * giving "notificationService".
 */
@file:JvmName("NotificationServiceKt")

package jetbrains.youtrack.api.notifications

import jetbrains.youtrack.spring.runtime.ServiceLocator

fun getNotificationService(): NotificationService =
  ServiceLocator.getBean((NotificationService::class.java.simpleName)
    .replaceFirst("N", "n")
  ) as NotificationService
