package jetbrains.youtrack.api.workflow.annotations

/**
 * Use this annotation if a method should have new return type in doc comparing to an actual return type
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
public annotation class ApiDocReturns(val value: String)
