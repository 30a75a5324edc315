/*
 * Implements MessageSendListener by logging: a failed send is logged as an error with its
 * exception, a successful one as a trace line listing the recipients.
 */
package jetbrains.youtrack.api.notifications

import mu.NamedKLogging

open class MailSendListenerAdapter : MessageSendListener {
    companion object : NamedKLogging("jetbrains.youtrack.notifications")

    override fun error(exception: Exception) {
        logger.error("Error sending email", exception)
    }

    override fun ok(recipients: Array<String>, messageId: String) {
        // Recipients a and b render as "[a] [b]", and the lambda builds that string only when
        // trace logging is enabled.
        logger.trace { "Send mail notification to " + recipients.joinToString("] [", "[", "]") }
    }
}
