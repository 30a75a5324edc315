/*
 * Two access levels, R and RW; ApiPropertyAccess defaults to R.
 */
package jetbrains.youtrack.api.workflow.annotations

public enum class Access {
    R,
    RW
}
