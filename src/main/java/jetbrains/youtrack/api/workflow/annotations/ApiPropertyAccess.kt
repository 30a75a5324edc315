/*
 * The empty target list means it can only appear as an element, as in ApiProperty.access.
 */
package jetbrains.youtrack.api.workflow.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target()
public annotation class ApiPropertyAccess(val scope: ApiScope, val access: Access = Access.R)
