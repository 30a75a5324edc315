/*
 * Declares text searches over entities: queries narrowed by entity type and field, per-entity
 * match checks, filtering of given issue or article sets, and similarity lookups.
 */
package jetbrains.youtrack.api.textindex

import jetbrains.exodus.entitystore.Entity
import jetbrains.exodus.entitystore.EntityId
import jetbrains.exodus.entitystore.EntityIterable

interface TextSearcher {
  /**
   * The query string may be null here, and so may the entity type in the next overload.
   */
  fun searchFor(queryString: String?): Iterable<Entity>
  fun searchFor(queryString: String?, entityType: String?): Iterable<Entity>
  fun searchFor(queryString: String?, entityType: String?, field: String): Iterable<Entity>
  fun matchesQuery(entity: Entity, queryString: String): Boolean
  fun matchesQuery(entity: Entity, queryString: String, field: String): Boolean
  /**
   * Takes the entity set to search in as its first argument.
   */
  fun findIssues(instance: Iterable<Entity>, query: String): Iterable<Entity>
  fun findIssuesForCommandSuggest(issues: Iterable<Entity>?, query: String?): Iterable<Entity>
  /**
   * Each similarity lookup accepts a map of entity id to score that may be null.
   */
  fun findSimilarIssues(entity: Entity, entityIdScoreMap: Map<EntityId, Float>?): EntityIterable
  fun findSimilarIssues(summary: String, description: String, entityIdScoreMap: Map<EntityId, Float>?): EntityIterable
  fun findSimilarArticles(entity: Entity, entityIdScoreMap: Map<EntityId, Float>?): EntityIterable
  fun findSimilarArticles(summary: String, description: String, entityIdScoreMap: Map<EntityId, Float>?): EntityIterable
  fun findArticlesWithSummary(articles: Iterable<Entity>, query: String?): Iterable<Entity>
}
