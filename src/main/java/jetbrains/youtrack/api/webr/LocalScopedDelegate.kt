/*
 * Property delegate that captures WebLocalScope's current container when built and, with no
 * caching, reruns the initializer in a transaction scoped to that container on every read.
 */
package jetbrains.youtrack.api.webr

import jetbrains.youtrack.spring.controller.BeanContainer
import jetbrains.youtrack.spring.controller.WebLocalScope
import kotlin.reflect.KProperty

class LocalScopedDelegate<out T>(private val initializer: () -> T) : ContainerAware {

    override val container: BeanContainer = WebLocalScope.container

    operator fun getValue(thisRef: Any?, property: KProperty<*>) = transactionalInScope {
        initializer()
    }
}
