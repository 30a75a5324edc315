package jetbrains.youtrack.core.job

abstract class LocalJob(val name: String) {
    open val id: JobId
        get() = JobId(javaClass.name, name)

    abstract fun execute()
}
