/*
 * Callback told of a sent message entity and its recipient entity.
 */
package jetbrains.youtrack.api.notifications;

import jetbrains.exodus.entitystore.Entity;

public interface JabberMessageSendListener {
  void onMessageSent(Entity message, Entity recipient);
}
