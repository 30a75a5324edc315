package jetbrains.youtrack.api.scheduling

import java.util.concurrent.Executor

/**
 * Also a plain Executor, so Runnable commands passed to execute are accepted.
 */
interface QuartzExecutor : Executor {
  fun executeInPlace(command: () -> Unit)

  /** Executes command outside of a transaction.  */
  fun executeNonTransactional(command: () -> Unit)
}
