/*
 * Declares the provider of a project's sender address and display name, where the project may be
 * null, and of test message text for a user and template. It also supplies a reply-to address for
 * a document or project. A top-level accessor fetches the implementation from the ServiceLocator.
 */
package jetbrains.youtrack.api.notifications

import java.util.Locale
import jetbrains.youtrack.core.persistent.XdProjectDocument
import jetbrains.youtrack.core.persistent.issue.XdProject
import jetbrains.youtrack.core.persistent.user.XdUser
import jetbrains.youtrack.spring.runtime.ServiceLocator

interface NotificationProvider {
    fun getFromEmailFor(project: XdProject?): String
    fun getFromPersonalFor(project: XdProject?): String?
    fun getTestMessage(user: XdUser, baseUrl: String?, templateId: String): String
    fun getReplyToEmail(container: XdProjectDocument?, project: XdProject?): String?
}

/**
 * The bean name comes from the interface's simple name with its first character lowercased under
 * Locale.ROOT, which keeps it independent of the default locale: "NotificationProvider" becomes
 * "notificationProvider". The lookup is repeated on every read.
 */
val notificationProvider: NotificationProvider
    get() = ServiceLocator.getBean(NotificationProvider::class.java.simpleName.replaceFirstChar { it.lowercase(
        Locale.ROOT) }) as NotificationProvider
