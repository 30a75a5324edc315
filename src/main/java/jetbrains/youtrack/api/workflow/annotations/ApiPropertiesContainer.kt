/*
 * Runtime class marker without parameters, with the same target as ApiClass.
 */
package jetbrains.youtrack.api.workflow.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
public annotation class ApiPropertiesContainer()
