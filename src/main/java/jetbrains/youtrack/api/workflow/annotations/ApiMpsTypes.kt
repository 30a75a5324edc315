/*
 * Pairs each constant with a camel-case type name string.
 */
package jetbrains.youtrack.api.workflow.annotations

public enum class ApiMpsTypes(val typeName : String) {
    INSTANT("instant"),
    DATE_TIME("dateTime")
}
