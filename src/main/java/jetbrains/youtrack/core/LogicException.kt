package jetbrains.youtrack.core

/**
 * An error of the program's logic, as opposed to a failure of the system; its message says what went wrong.
 */
open class LogicException(message: String?, cause: Throwable?) : RuntimeException(message, cause)
