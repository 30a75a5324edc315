/*
 * Gives implementers a transactional helper bound to their own container; any failure is logged
 * and rethrown as a plain Exception with only the original class name and message, not the cause.
 */
package jetbrains.youtrack.api.webr

import jetbrains.exodus.database.TransientStoreSession
import jetbrains.youtrack.spring.controller.BeanContainer
import mu.KLogging

interface ContainerAware {

    val container: BeanContainer

    fun <T> transactionalInScope(action: (TransientStoreSession) -> T) = try {
        container.transactionalInScope(action)
    } catch (e: Throwable) {
        KLogging().logger.error("JMX operation failed", e)
        throw Exception(e.javaClass.name + ": " + e.message)
    }


}
