/*
 * Looks up two services by bean name on every property read, and builds signed URLs for stored
 * files.
 */
package jetbrains.youtrack.api.misc

import jetbrains.youtrack.core.persistent.XdPersistentFile
import jetbrains.youtrack.spring.runtime.ServiceLocator

val logFileService: LogFileService
    get() = ServiceLocator.getBean("logFileService") as LogFileService

val persistentFileService: IPersistentFileService
    get() = ServiceLocator.getBean("persistentFileService") as IPersistentFileService

/**
 * Local URLs get the short WEB signature; all others get WORKFLOW.
 */
fun XdPersistentFile.fileUrl(isLocal: Boolean = true): String = persistentFileService.urlOf(
        this,
        isLocal,
        if (isLocal) SignatureDuration.WEB else SignatureDuration.WORKFLOW
)
