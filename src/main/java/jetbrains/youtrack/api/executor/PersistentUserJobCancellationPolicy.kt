/*
 * Provides a cancellation flag for query transactions: cancel sets it, needToCancel reports it,
 * and doCancel aborts by throwing a RuntimeException carrying MESSAGE.
 */
package jetbrains.youtrack.api.executor

import java.util.concurrent.atomic.AtomicBoolean

import jetbrains.exodus.entitystore.QueryCancellingPolicy

open class PersistentUserJobCancellationPolicy : QueryCancellingPolicy {
    @Volatile
    private var shouldCancel = AtomicBoolean()
    override fun needToCancel(): Boolean {
        return shouldCancel.get()
    }

    override fun doCancel() {
        throw RuntimeException(MESSAGE)
    }

    fun cancel() {
        shouldCancel.set(true)
    }

    companion object {
        const val MESSAGE = "Job was cancelled"
    }
}
