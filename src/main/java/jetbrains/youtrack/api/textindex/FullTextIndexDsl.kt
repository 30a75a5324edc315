package jetbrains.youtrack.api.textindex

import kotlin.DslMarker
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Target

/**
 * Part of full-text search functionality.
 */
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
@DslMarker
annotation class FullTextIndexDsl
