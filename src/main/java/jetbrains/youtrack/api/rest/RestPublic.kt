/*
 * Annotation that can be placed only on classes, kept at runtime so that reflection can find it on
 * an annotated class.
 */
package jetbrains.youtrack.api.rest

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RestPublic
