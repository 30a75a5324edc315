/*
 * Declares the mail-sending contract together with shared header names and configuration property
 * keys. A caller gets a MimeMessageHelper from createMimeMessageHelper, fills it in, and passes it
 * to send. Along with it go extra headers, whose values may be null, and a MessageSendListener
 * that receives ok or error. createCustomSender returns a JavaMailSenderImpl of its own, and
 * createCustomService wraps any MailSender in another MailingService.
 */
package jetbrains.youtrack.api.notifications

import org.springframework.mail.MailSender
import org.springframework.mail.javamail.JavaMailSenderImpl
import org.springframework.mail.javamail.MimeMessageHelper

interface MailingService {
    companion object {
        const val XMAILER_HEADER: String = "X-Mailer"
        const val XMAILER_HEADER_VALUE: String = "YouTrack"
        const val HOST_HEADER: String = "X-YouTrack-Host"
        const val ACTION_HEADER: String = "X-YouTrack-Action"
        const val ISSUE_HEADER: String = "X-YouTrack-Issue"
        const val ARTICLE_HEADER: String = "X-YouTrack-Article"
        const val PROJECT_HEADER: String = "X-YouTrack-Project"
        const val AUTOSUBMITTED_HEADER: String = "Auto-Submitted"
        const val AUTOSUBMITTED_HEADER_VALUE: String = "auto-generated"
        const val AUTORESPONSE_SUPPRESS_HEADER: String = "X-Auto-Response-Suppress"
        /**
         * Several suppression tokens travel in this one comma-separated header value.
         */
        const val AUTORESPONSE_SUPPRESS_HEADER_VALUE: String = "OOF, DR, RN, NRN, AutoReply"
        const val HOSTED_DEFAULT_MAIL_SERVER_PROPERTY = "youtrack.hosted.mail.default"
        const val SMTP_FROM_PROPERTY: String = "youtrack.mail.smtp.from"
    }

    fun createMimeMessageHelper(): MimeMessageHelper
    fun send(mailMessage: MimeMessageHelper, customHeaders: Map<String, String?>, listener: MessageSendListener)

    fun createCustomSender(): JavaMailSenderImpl

    fun createCustomService(sender: MailSender): MailingService
}
