/*
 * Parameterless function marker, retained at runtime for reflective lookup, carrying no values.
 */
package jetbrains.youtrack.api.workflow.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
public annotation class ApiJsAcceptsJson()
