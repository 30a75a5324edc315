/*
 * Runtime property annotation whose access list must be given; name and dbName default to empty.
 */
package jetbrains.youtrack.api.workflow.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.PROPERTY)
public annotation class ApiProperty(val access: Array<ApiPropertyAccess>, val name: String = "", val dbName: String = "")
