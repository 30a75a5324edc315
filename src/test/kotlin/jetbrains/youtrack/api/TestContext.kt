package jetbrains.youtrack.api

import org.springframework.context.annotation.AnnotationConfigApplicationContext

/**
 * Starts the library's components as the server does: a component scan of jetbrains.youtrack,
 * together with the caller's beans under their names.
 */
fun startContext(vararg callerBeans: Pair<String, Any>): AnnotationConfigApplicationContext =
    AnnotationConfigApplicationContext().apply {
        callerBeans.forEach { (name, bean) -> beanFactory.registerSingleton(name, bean) }
        scan("jetbrains.youtrack")
        refresh()
    }
