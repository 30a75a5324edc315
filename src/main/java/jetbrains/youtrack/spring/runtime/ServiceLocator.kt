package jetbrains.youtrack.spring.runtime

import org.springframework.context.ApplicationContext

/**
 * Looks beans up by name in the running Spring context, which ServiceLocatorContextSetter hands in.
 */
object ServiceLocator {
    @Volatile
    internal var context: ApplicationContext? = null

    /**
     * Null for a name the context does not know.
     */
    fun getBean(name: String): Any? {
        val context = context ?: throw IllegalStateException("No Spring context is running")
        return if (context.containsBean(name)) context.getBean(name) else null
    }
}
