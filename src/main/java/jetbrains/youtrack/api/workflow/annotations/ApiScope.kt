/*
 * Two scopes, WORKFLOW and PLUGIN, used by ApiMethod and ApiPropertyAccess.
 */
package jetbrains.youtrack.api.workflow.annotations

/**
 * API scope.
 */
public enum class ApiScope {
    WORKFLOW,
    PLUGIN
}
