/*
 * Keeps one BeanContainer per thread in a ThreadLocal: a caller sets it, reads it through
 * container and then removes it.
 */
package jetbrains.youtrack.spring.controller

/**
 * The bean container of the running thread.
 */
object WebLocalScope {
    private val localContainer = ThreadLocal<BeanContainer>()

    /**
     * Throws IllegalStateException if this thread never set a container or has already removed it.
     */
    val container: BeanContainer
        get() = localContainer.get() ?: throw IllegalStateException("No bean container is set for this thread")

    fun setLocalBeanContainer(container: BeanContainer) {
        localContainer.set(container)
    }

    /**
     * remove drops this thread's entry, so a reused thread cannot see a container left from
     * earlier work.
     */
    fun removeLocalBeanContainer() {
        localContainer.remove()
    }
}
