/*
 * Sends a text body to one identity or an array of identities, optionally passing a send listener.
 */
package jetbrains.youtrack.api.notifications;

public interface YoutrackJabberService {
  void send(String[] identities, String body);

  void send(String identity, String body);

  void send(String[] identities, String body, MessageSendListener listener);

  void send(String identity, String body, MessageSendListener listener);
}
