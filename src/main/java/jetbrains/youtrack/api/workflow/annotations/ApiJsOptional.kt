/*
 * Marks single function parameters; retained at runtime and carries no values.
 */
package jetbrains.youtrack.api.workflow.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER)
public annotation class ApiJsOptional()
