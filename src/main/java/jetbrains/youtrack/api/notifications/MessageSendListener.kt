/*
 * Two callbacks: error receives an exception, and ok receives the recipients and a message id.
 */
package jetbrains.youtrack.api.notifications

interface MessageSendListener {
    fun error(exception: Exception)
    fun ok(recipients: Array<String>, messageId: String)
}
