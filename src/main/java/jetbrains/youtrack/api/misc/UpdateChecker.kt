/*
 * Runs update checks and exposes the latest result and whether a check is due.
 */
package jetbrains.youtrack.api.misc

interface UpdateChecker {
    val recentResult: UpdateCheckResult
    
    val isUpdateCheckRequired: Boolean
    
    fun checkForUpdate()
}
