/*
 * Exposes three top-level properties with no backing field, so each read calls the service
 * locator, fetches a bean by name and casts it. The getter names used by Java callers are fixed by
 * @JvmName. A bean of the wrong class throws ClassCastException on read.
 */
package jetbrains.youtrack.api.scheduling

import jetbrains.youtrack.api.executor.MaintenanceJobContainer
import jetbrains.youtrack.core.job.AbstractLocalJobProcessor
import jetbrains.youtrack.core.job.LocalJob
import jetbrains.youtrack.spring.runtime.ServiceLocator

val maintenanceJobContainer: MaintenanceJobContainer
@JvmName("getMaintenanceJobContainer")
get() = ServiceLocator.getBean("maintenanceJobContainer") as MaintenanceJobContainer

val maintenanceJobProcessor: AbstractLocalJobProcessor<LocalJob>
@JvmName("getMaintenanceJobProcessor")
get() = ServiceLocator.getBean("maintenanceJobProcessor") as AbstractLocalJobProcessor<LocalJob>

val persistentUserActionJobProcessor: AbstractLocalJobProcessor<LocalJob>
@JvmName("getPersistentUserActionJobProcessor")
get() = ServiceLocator.getBean("persistentUserActionJobProcessor") as AbstractLocalJobProcessor<LocalJob>
