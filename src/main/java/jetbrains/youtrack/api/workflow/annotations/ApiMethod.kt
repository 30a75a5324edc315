/*
 * Runtime annotation for functions or getters; scopes has no default, so every use must list them,
 * while name defaults to empty.
 */
package jetbrains.youtrack.api.workflow.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
public annotation class ApiMethod(val scopes: Array<ApiScope>, val name: String = "")
