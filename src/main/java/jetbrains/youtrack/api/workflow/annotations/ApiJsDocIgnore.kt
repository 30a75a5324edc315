package jetbrains.youtrack.api.workflow.annotations

/**
 * Exclude property or method from generation
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
public annotation class ApiJsDocIgnore
