/*
 * Contract for rendering an Event as a String, paired with a boolean guard on the same event.
 */
package jetbrains.youtrack.api.events;

public interface EventRenderer {
  boolean guard(Event e);

  String render(Event e);
}
