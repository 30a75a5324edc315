/*
 * Declares sending one user a notification with subject and body, optionally with an integration
 * entity and named entity parameters.
 */
package jetbrains.youtrack.api.notifications

import jetbrains.youtrack.core.persistent.user.XdUser
import kotlinx.dnq.XdEntity

interface InternalNotificationsSender {
    fun sendNotification(
            recipient: XdUser,
            subject: String,
            body: String,
            integration: XdEntity? = null,
            params: List<Pair<String, XdEntity>>? = null
    )
}
