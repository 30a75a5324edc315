/*
 * Declares the context passed through query parsing and suggestion. It holds the selected issues
 * and projects, context projects and folders, and the current activity. It tracks enclosing issue
 * folders through push and pop calls. It answers permission, visibility and tag questions about
 * the selection.
 */
package jetbrains.youtrack.api.parser;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import jetbrains.exodus.entitystore.Entity;
import jetbrains.exodus.entitystore.EntityId;
import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;
import jetbrains.youtrack.core.security.Operation;
import jetbrains.youtrack.core.security.Permission;
import jetbrains.youtrack.parser.api.PrefixIterableKey;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IContext {
  enum Activity {
    PARSING_QUERY, SUGGESTING_QUERY
  }

  /**
   * Push and pop take the same folder entity. Callers should pair them around nested work so that
   * isEncloseByIssueFolder reflects the folders currently entered.
   */
  void pushEnclosingIssueFolder(Entity issueFolder);

  void popEnclosingIssueFolder(Entity issueFolder);

  boolean isEncloseByIssueFolder(Entity issueFolder);

  boolean canReadUsers();

  Iterable<Entity> getSelectedIssues();

  Iterable<Entity> getSelectedProjects();

  /**
   * The predicate is a closure that takes a project entity and returns a Boolean. The result
   * reports whether the predicate holds for every selected project.
   */
  boolean allSelectedProjects(_FunctionTypes._return_P1_E0<? extends Boolean, ? super Entity> projectPredicate);

  boolean allSelectedIssues(_FunctionTypes._return_P1_E0<? extends Boolean, ? super Entity> issuePredicate);

  boolean isSelectedIssuesAccessible(Operation operation);

  /**
   * This overload checks a possibly different operation for each issue in the map, rather than one
   * operation for the whole selection.
   */
  boolean isSelectedIssuesAccessible(Map<Entity, Operation> issues2operations);

  Collection<Entity> getContextProjects();

  Iterable<Entity> getContextFolders();

  void setContextFolder(@Nullable Iterable<Entity> contextFolders);

  boolean containsDrafts();

  boolean isQuotedValue();

  void setQuotedValue(boolean quotedValue);

  /**
   * The activity may be null, so callers must check it before branching on PARSING_QUERY or
   * SUGGESTING_QUERY.
   */
  @Nullable
  Activity getCurrentActivity();

  void setCurrentActivity(Activity activity);

  Set<EntityId> getPositiveProjectIds();


  /**
   * The excluded project is annotated non-null and narrows the check. The overload below it checks
   * without any exclusion.
   */
  boolean hasPermissionForSelectedIssuesProjects(Permission permission, @NotNull Entity excludedProject);

  boolean hasPermissionForSelectedIssuesProjects(Permission permission);

  boolean isVisibleGroup(Entity groupEntity);

  boolean selectedIssuesContainTag(Entity tag);

  boolean isSelectedIssuesFromSameProject();

  boolean isReporterOfAllSelectedIssues();

  boolean canTagUntagSelectedIssues(Entity tag);

  boolean canBeSetAsVisibleFor(Entity entity);

  OrderedEntitiesListener getOrderedIssuesListener();

  Iterable<Entity> getLinkedIssues(Entity issue, boolean source);

  Iterable<PrefixIterableKey<?>> filterAloneValueKeys(Iterable<PrefixIterableKey<?>> valueKeys);

}
