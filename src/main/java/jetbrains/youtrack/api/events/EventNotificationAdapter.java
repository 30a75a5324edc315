/*
 * Exposes a named event together with its adapted category and the rule type it triggered.
 */
package jetbrains.youtrack.api.events;

import jetbrains.youtrack.core.watch.RuleType;

public interface EventNotificationAdapter {
  String getName();

  EventCategory getAdaptedEventCategory();

  Event getEvent();

  RuleType getTriggeredRuleType();
}
