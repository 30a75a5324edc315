/*
 * Extension helpers that bind this bean container to WebLocalScope for the length of an action,
 * with or without a transaction.
 */
package jetbrains.youtrack.api.webr

import jetbrains.exodus.database.TransientStoreSession
import jetbrains.youtrack.core.transactional
import jetbrains.youtrack.spring.controller.BeanContainer
import jetbrains.youtrack.spring.controller.WebLocalScope

/**
 * The container is set before the transaction opens so code inside sees it, and finally removes it
 * even when the action or transaction throws.
 */
fun <T> BeanContainer.transactionalInScope(action: (TransientStoreSession) -> T) = try {
    WebLocalScope.setLocalBeanContainer(this)
    transactional { action(it) }
} finally {
    WebLocalScope.removeLocalBeanContainer()
}

fun <T> BeanContainer.inLocalScope(action: () -> T) = try {
    WebLocalScope.setLocalBeanContainer(this)
    action()
} finally {
    WebLocalScope.removeLocalBeanContainer()
}
