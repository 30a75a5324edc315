package jetbrains.youtrack.api.textindex

import jetbrains.exodus.entitystore.Entity

interface TextIndexMetaData {

  /**
   * Version label is used to reset indexes of all entities if the label is changed.
   */
  val versionLabel: String

  val indexedEntityTypes: Set<String>
  /**
   * A var, so the parser can be replaced after construction.
   */
  var syntaxParser: SyntaxParser

  /**
   * Nullable; callers must handle an entity type without metadata.
   */
  fun getEntityMetaData(entityType: String): TextIndexEntityMetaData?

  interface SyntaxParser {
    fun removeMarkup(entity: Entity, fieldName: String, source: String): String

    fun extractCode(entity: Entity, fieldName: String, source: String): List<String>
  }
}
