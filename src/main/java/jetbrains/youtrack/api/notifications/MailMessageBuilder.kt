/*
 * Builds one mail message through a MimeMessageHelper obtained from a MailingService, then hands
 * it and the collected headers to that service for sending. setService must come first, since
 * every setter writes through the helper it creates. Any exception from creating the helper or
 * from a setter goes to the listener and latches an error flag, after which later setters and send
 * do nothing, so one failure gives one report and no send.
 */
package jetbrains.youtrack.api.notifications

import mu.KLogging
import org.springframework.mail.javamail.MimeMessageHelper

class MailMessageBuilder(private val listener: MessageSendListener) : MessageBuilder {

    companion object : KLogging()

    lateinit var helper: MimeMessageHelper
    private lateinit var service: MailingService
    /**
     * Kept apart from the helper until send; a null value is stored as given, and a later header
     * with the same name replaces an earlier one.
     */
    private val customHeaders: HashMap<String, String?> = HashMap()
    private var error = false

    override fun setService(service: MailingService) {
        this.service = service
        try {
            helper = this.service.createMimeMessageHelper()
        } catch (e: Exception) {
            error(e)
        }
    }

    override fun addTo(address: String, personal: String?) = safeCall {
        if (personal == null) {
            helper.addTo(address)
        } else {
            helper.addTo(address, personal)
        }
    }

    override fun addCc(address: String, personal: String?) = safeCall {
        if (personal == null) {
            helper.addCc(address)
        } else {
            helper.addCc(address, personal)
        }
    }

    override fun addBcc(address: String, personal: String?) = safeCall {
        if (personal == null) {
            helper.addBcc(address)
        } else {
            helper.addBcc(address, personal)
        }
    }

    override fun setFrom(address: String, personal: String?) = safeCall {
        if (personal == null) {
            helper.setFrom(address)
        } else {
            helper.setFrom(address, personal)
        }
    }

    override fun setReplyTo(address: String?) = safeCall {
        // Null, empty or whitespace-only addresses are skipped silently rather than set or
        // reported.
        if (!address.isNullOrBlank()) {
            helper.setReplyTo(address)
        }
    }

    override fun setBody(text: String) = safeCall {
        helper.setText(text)
    }

    override fun setBody(text: String, html: String) = safeCall {
        helper.setText(text, html)
    }

    override fun setSubject(subject: String) = safeCall {
        helper.setSubject(subject)
    }

    override fun addCustomHeader(name: String, value: String?) {
        customHeaders[name] = value
    }

    override fun addCustomHeaders(headers: Map<String, String>) {
        customHeaders.putAll(headers)
    }

    /**
     * Runs at send time, so these three values override any caller header with the same name.
     */
    private fun setDefaultHeaders() {
        customHeaders[MailingService.XMAILER_HEADER] = MailingService.XMAILER_HEADER_VALUE
        customHeaders[MailingService.AUTOSUBMITTED_HEADER] = MailingService.AUTOSUBMITTED_HEADER_VALUE
        customHeaders[MailingService.AUTORESPONSE_SUPPRESS_HEADER] = MailingService.AUTORESPONSE_SUPPRESS_HEADER_VALUE
    }

    override fun send() {
        // After a latched failure the helper may be missing or partly filled, so nothing is sent
        // and no default headers are added.
        if (error) {
            return
        }
        setDefaultHeaders()
        service.send(helper, customHeaders, listener)
    }

    private fun error(e: Exception) {
        listener.error(e)
        error = true
    }

    // Skips the closure after an earlier failure; a new failure is reported to the listener
    private fun safeCall(closure: () -> Unit) {
        if (error) return
        try {
            closure()
        } catch (e: Exception) {
            error(e)
        }
    }

}
