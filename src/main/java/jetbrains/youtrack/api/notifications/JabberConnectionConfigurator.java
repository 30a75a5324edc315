/*
 * Creates a Jabber service, then configures or disconnects it; configure also receives a
 * disconnected flag.
 */
package jetbrains.youtrack.api.notifications;

public interface JabberConnectionConfigurator {
  void configure(YoutrackJabberService service, boolean disconnected);

  void disconnect(YoutrackJabberService service);

  YoutrackJabberService create();
}
