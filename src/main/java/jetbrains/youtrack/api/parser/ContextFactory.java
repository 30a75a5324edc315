/*
 * Produces IContext instances, either plain or seeded with selected issues, selected projects or a
 * listener for ordered issues.
 */
package jetbrains.youtrack.api.parser;

import jetbrains.exodus.entitystore.Entity;

public interface ContextFactory {
  IContext createContext();

  IContext createContextWithIssues(Iterable<Entity> selectedIssues);

  IContext createContextWithProjects(Iterable<Entity> selectedProjects);

  IContext createContext(OrderedEntitiesListener orderedIssuesListener);
}
