/*
 * Declares a builder for one outgoing message. A MailingService is set; recipients, sender,
 * reply-to, subject, body and headers are collected; then send dispatches the result. Address
 * methods take an optional display name next to the address. The body is either plain text alone
 * or text with an HTML alternative. The companion names the threading and list-unsubscribe
 * headers.
 */
package jetbrains.youtrack.api.notifications

interface MessageBuilder {
    fun setService(service: MailingService)

    fun addTo(address: String, personal: String?)
    fun addCc(address: String, personal: String?)
    fun addBcc(address: String, personal: String?)

    fun setFrom(address: String, personal: String?)
    fun setReplyTo(address: String?)

    fun setSubject(subject: String)
    fun setBody(text: String)
    fun setBody(text: String, html: String)

    fun addCustomHeader(name: String, value: String?)
    fun addCustomHeaders(headers: Map<String, String>)

    fun send()

    companion object {
        const val MESSAGE_ID = "Message-ID"
        const val IN_REPLY_TO_HEADER = "In-Reply-To"
        const val REFERENCES_HEADER = "References"

        const val UNSUBSCRIBE_HEADER = "List-Unsubscribe"
        const val LIST_ID_HEADER = "List-ID"
        const val UNSUBSCRIBE_POST_HEADER = "List-Unsubscribe-Post"
        // Value paired with UNSUBSCRIBE_POST_HEADER to request one-click unsubscribe.
        const val UNSUBSCRIBE_POST_HEADER_VALUE = "List-Unsubscribe=One-Click"
    }
}
