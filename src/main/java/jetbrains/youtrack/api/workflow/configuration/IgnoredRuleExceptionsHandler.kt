/*
 * Lets implementations decide whether a rule's runtime exception is swallowed, and offers static
 * helpers that flag the current store transaction as tolerating runtime errors.
 */
package jetbrains.youtrack.api.workflow.configuration

import jetbrains.youtrack.core.persistent.persistentEntityStore
import kotlinx.dnq.XdEntity

interface IgnoredRuleExceptionsHandler {
    companion object {
        private const val TOLERATE_RUNTIME_ERRORS_KEY = "TREK"

        fun ignoreRuntimeErrorsInTransaction() {
            // Does nothing when there is no current transaction; the flag is stored on the
            // environment transaction, so it is tied to that transaction.
            persistentEntityStore.currentTransaction?.environmentTransaction?.setUserObject(TOLERATE_RUNTIME_ERRORS_KEY, true)
        }

        fun areRuntimeErrorsIgnored(): Boolean {
            // Only presence is checked, not the stored value; with no current transaction the
            // result is false.
            return persistentEntityStore.currentTransaction?.environmentTransaction?.getUserObject(TOLERATE_RUNTIME_ERRORS_KEY) != null
        }
    }

    /**
     * true - handled, exception will not be propagated
     * false - not handled, exception will be propagated
     */
    fun handle(target: XdEntity, ruleName: String, ex: RuntimeException): Boolean
}
