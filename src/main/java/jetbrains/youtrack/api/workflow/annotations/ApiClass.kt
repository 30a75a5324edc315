/*
 * Parameterless marker for classes, kept at runtime so reflection can see it.
 */
package jetbrains.youtrack.api.workflow.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
public annotation class ApiClass
