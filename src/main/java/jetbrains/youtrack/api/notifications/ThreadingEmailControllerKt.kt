/*
 * Static accessor that resolves the threadingEmailController bean through ServiceLocator on each
 * call and casts it to the interface.
 */
@file:JvmName("ThreadingEmailControllerKt")

package jetbrains.youtrack.api.notifications

import jetbrains.youtrack.spring.runtime.ServiceLocator

fun getThreadingEmailController(): ThreadingEmailController {
    return ServiceLocator.getBean("threadingEmailController") as ThreadingEmailController
}
