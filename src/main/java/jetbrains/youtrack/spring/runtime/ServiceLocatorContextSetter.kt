package jetbrains.youtrack.spring.runtime

import org.springframework.context.ApplicationContext
import org.springframework.context.ApplicationContextAware
import org.springframework.stereotype.Component

/**
 * As a bean of the context, hands that context to ServiceLocator.
 */
@Component
class ServiceLocatorContextSetter : ApplicationContextAware {
    override fun setApplicationContext(applicationContext: ApplicationContext) {
        ServiceLocator.context = applicationContext
    }
}
