/*
 * Declares top-level accessors for the notification data keys used with NotificationData's get and
 * set. Each read looks the bean up by name in the ServiceLocator again rather than caching it,
 * then casts it to a typed NotificationDataProperty. The cast checks only the raw type at run
 * time: a bean that is not a NotificationDataProperty fails at once, but a wrong type argument
 * goes unnoticed until a value is used.
 */
package jetbrains.youtrack.api.notifications

import jetbrains.exodus.entitystore.Entity
import jetbrains.youtrack.api.commands.ICommandList
import jetbrains.youtrack.spring.runtime.ServiceLocator

/**
 * The looked-up bean name equals the property name, so a new key follows the same pattern with its
 * own bean name.
 */
val issueNotificationProperty: NotificationDataProperty<NotificationIssueAdapter>
    get() = ServiceLocator.getBean("issueNotificationProperty") as NotificationDataProperty<NotificationIssueAdapter>

val recipientNotificationProperty: NotificationDataProperty<Entity>
    get() = ServiceLocator.getBean("recipientNotificationProperty") as NotificationDataProperty<Entity>

val senderNotificationProperty: NotificationDataProperty<Entity>
    get() = ServiceLocator.getBean("senderNotificationProperty") as NotificationDataProperty<Entity>

val commentNotificationProperty: NotificationDataProperty<Entity>
    get() = ServiceLocator.getBean("commentNotificationProperty") as NotificationDataProperty<Entity>

val projectNotificationProperty: NotificationDataProperty<Entity>
    get() = ServiceLocator.getBean("projectNotificationProperty") as NotificationDataProperty<Entity>

val commandListNotificationProperty: NotificationDataProperty<ICommandList>
    get() = ServiceLocator.getBean("commandListNotificationProperty") as NotificationDataProperty<ICommandList>

val exceptionNotificationProperty: NotificationDataProperty<Throwable>
    get() = ServiceLocator.getBean("exceptionNotificationProperty") as NotificationDataProperty<Throwable>

val headerNotificationProperty: NotificationDataProperty<String>
    get() = ServiceLocator.getBean("headerNotificationProperty") as NotificationDataProperty<String>

val supportEmailNotificationProperty: NotificationDataProperty<String>
    get() = ServiceLocator.getBean("supportEmailNotificationProperty") as NotificationDataProperty<String>
