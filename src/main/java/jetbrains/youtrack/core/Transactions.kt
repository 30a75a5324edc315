package jetbrains.youtrack.core

import jetbrains.exodus.database.TransientStoreSession
import jetbrains.exodus.entitystore.QueryCancellingPolicy

/**
 * Runs the block in a transaction and commits its changes at its end; a throw drops the changes
 * made since the last flush and is rethrown. Inside a running transaction the block joins it.
 */
fun <T> transactional(cancellingPolicy: QueryCancellingPolicy? = null, block: (TransientStoreSession) -> T): T {
    val store = TransientStoreContainer.store
    store.threadSession?.let { return block(it) }
    val session = store.beginSession(cancellingPolicy)
    try {
        return block(session).also { session.flush() }
    } finally {
        store.endSession()
    }
}

/**
 * Writes the changes of the running transaction to the store.
 */
fun flush() = currentSession().flush()

/**
 * Drops the changes of the running transaction since its last flush.
 */
fun revert() = currentSession().revert()

private fun currentSession() =
    TransientStoreContainer.store.threadSession ?: throw IllegalStateException("No transaction is running")
