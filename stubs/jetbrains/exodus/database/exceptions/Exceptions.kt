// Stand-in for the maker's entity store library, which is not used here: the members this project calls.
package jetbrains.exodus.database.exceptions

import jetbrains.exodus.database.TransientEntity

/**
 * A rule of the model that a change breaks.
 */
open class DataIntegrityViolationException(message: String) : RuntimeException(message)

class UserConstraintValidationException(message: String, entity: TransientEntity? = null) :
    DataIntegrityViolationException(message)

/**
 * Thrown when changes are refused; its message is the cause's.
 */
class ConstraintsValidationException(cause: DataIntegrityViolationException) : RuntimeException(cause.message, cause)
