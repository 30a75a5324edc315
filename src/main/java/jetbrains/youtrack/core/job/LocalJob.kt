/*
 * Base of a job: a name given at construction, plus an id and an execute step that subclasses
 * supply.
 */
package jetbrains.youtrack.core.job

abstract class LocalJob(val name: String) {
    abstract val id: JobId

    abstract fun execute()
}
