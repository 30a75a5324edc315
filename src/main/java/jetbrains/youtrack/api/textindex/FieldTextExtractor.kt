/*
 * Pulls one field's text from an entity; title and markup flags default to false.
 */
package jetbrains.youtrack.api.textindex

import jetbrains.exodus.entitystore.Entity

interface FieldTextExtractor {

  val isTitleField: Boolean
    get() = false
  val hasMarkup: Boolean
    get() = false

  fun getText(entity: Entity): String
}
