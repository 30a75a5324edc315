/*
 * Contract for a channel type that gives the reply-to email and thread subject for notifications
 * about a project document.
 */
package jetbrains.youtrack.api.notifications

import jetbrains.youtrack.core.persistent.XdChannel
import jetbrains.youtrack.core.persistent.XdProjectDocument
import jetbrains.youtrack.core.persistent.user.XdUser
import kotlinx.dnq.XdEntityType

interface ChannelNotificationExtension {

    fun getReplyToEmail(container: XdProjectDocument): String?

    fun defineThreadSubject(container: XdProjectDocument, recipient: XdUser): String?

    val channelType: XdEntityType<XdChannel>
}
