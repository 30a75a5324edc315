/*
 * Declares a single mail-sending call that takes sender, recipients, subject, body and headers,
 * with an optional linked issue.
 */
package jetbrains.youtrack.api.notifications

import jetbrains.youtrack.core.persistent.issue.XdIssue

interface SendingEmailController {

    /**
     * Only fromEmail, to, subject and body are required, and headers default to an empty map.
     */
    fun trySendMail(
                       relatedIssue: XdIssue? = null,
                       fromPersonal: String? = null,
                       fromEmail: String,
                       to: String,
                       cc: String? = null,
                       bcc: String? = null,
                       subject: String,
                       body: String,
                       headers: Map<String, String> = mapOf()
    )
}
