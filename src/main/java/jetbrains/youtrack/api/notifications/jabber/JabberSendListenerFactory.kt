/*
 * Defines a factory that makes a MessageSendListener from optional success and error callbacks,
 * both null by default.
 */
package jetbrains.youtrack.api.notifications.jabber

import jetbrains.youtrack.api.notifications.MessageSendListener

public interface JabberSendListenerFactory {
    public fun newListener(
            onSuccess: ((Array<String>) -> Unit)? = null,
            onError: ((Exception) -> Unit)? = null): MessageSendListener
}
