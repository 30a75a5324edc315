/*
 * Base for a handler tied to one entity, ordered by a group plus a number. invoke runs the
 * subclass's doInvoke, keeps the returned policy and reports whether side effects were
 * considerable.
 */
package jetbrains.youtrack.api.workflow.configuration

import kotlinx.dnq.XdEntity

abstract class EntityChangeHandler<T: XdEntity>(val entity: T, val priority: Priority, var invocationPolicy: InvocationPolicy = InvocationPolicy.INVOKE) {

    data class Priority (val group: HandlerGroup, val priority: Int)

    fun invoke(): Boolean {
        val result = doInvoke()
        /**
         * Overwritten on every call, so a handler can change its own policy for later runs.
         */
        invocationPolicy = result.invocationPolicy
        return result.hadConsiderableSideEffects
    }

    abstract fun doInvoke(): InvocationResult

    data class InvocationResult (val hadConsiderableSideEffects: Boolean, val invocationPolicy: InvocationPolicy)
}
