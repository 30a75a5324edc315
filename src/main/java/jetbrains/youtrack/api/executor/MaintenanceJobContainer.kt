/*
 * Declares a container that accepts named jobs, optionally delayed, and reports its current job
 * name and whether it has finished.
 */
package jetbrains.youtrack.api.executor

interface MaintenanceJobContainer {
    val isFinished: Boolean
    val currentJobName: String?

    fun submitJobIfAbsent(actionName: String, action: () -> Unit)

    fun submitJobIfAbsent(actionName: String, delay: Long, action: () -> Unit)
}
